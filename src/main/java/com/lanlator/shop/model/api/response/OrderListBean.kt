/*
 * Holds one listed order with its consignee, phone, nullable goods list and status string;
 * isTobePaid is true only when orderStatus is exactly "0", so " 0" is not payable.
 */
package com.lanlator.shop.model.api.response

data class OrderListBean(
    /**
     * ID
     */
    var bus_OrdersID: String,
    /**
     * 收获人
     */
    var consignee: String,

    /**
     * 创建时间
     */
    var createTime: String,

    var goods: List<OrderGood>?,
    /**
     * 订单号 消费编码
     */
    var orderNumber: String,

    /*状态*/
    var orderStatus: String,
    /**
     * 电话号码
     */
    var phone: String,

    var remark: String,
    /**
     * 实际金额
     */
    var sellingPrice: String
) {
    /**
     * 订单状态是0时，可以继续支付
     */
    val isTobePaid: Boolean
        get() = orderStatus == "0"
}
