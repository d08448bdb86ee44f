/*
 * Holds one notification message with derived read and order flags.
 */
package com.lanlator.shop.model.api.response

/**
 * 消息通知
 */
data class NotificationMessageBean(
        var bus_MessageID: String,//的消息id
        var bus_OrdersID: String?,//null不是订单消息
        var createTime: String,
        var isLook: String,//1 已读 其他未读
        var message: String,
        var status: String) {
    val isRead get() = isLook == "1"
    /**
     * Both null and empty order id mean not an order.
     */
    val isOrder get() = !bus_OrdersID.isNullOrEmpty()
}
