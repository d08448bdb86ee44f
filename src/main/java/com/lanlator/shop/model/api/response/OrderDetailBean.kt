/*
 * Holds one order's details from an API response, keeping money fields as strings next to nested
 * refund records and grouped goods.
 */
package com.lanlator.shop.model.api.response

/**
 * Equality and copy cover every constructor field, including both lists; isCanRefund is recomputed
 * on each read, so it follows later changes to can_Refund or payTime.
 */
data class OrderDetailBean(
    var address: String,
    var bus_Refund: List<RefundBean>,
    var can_Refund: Float,//零：不能申请退款。 大于零，可以退款
    var consignee: String,
    var createTime: String,
    var discount: String,//原价-抵扣总金额
    var discountCoupon: String,//优惠券总额
    var groupGoods: List<GroupGood>,
    var marketPrice: String,//商品原价总额
    var orderAmount: String,//最终总额
    var orderNumber: String,//订单号
    var orderStatus: String,
    var payTime: String,
    var payWay: String,
    var phone: String,
    var postage: String,
    var remark: String,
    var sellingPrice: String//卖家改价后总额
) {

    // 1、先判断can_Refund，零：不能申请退款。 大于零，可以退款。
    // 2、再判断payTime，为“未付款”时不能退款
    val isCanRefund: Boolean
        get() = can_Refund > 0 && payTime != "未付款"

}
