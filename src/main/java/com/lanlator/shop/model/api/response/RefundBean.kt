/*
 * Holds one refund record from the API, tying an order and a user to a refund amount and status.
 */
package com.lanlator.shop.model.api.response

/**
 * Only bus_Orders, bus_Wx_User and checkTime may be null; refund_Money is a Float and every other
 * field is a String.
 */
data class RefundBean(var bus_Orders: String?,
                      var bus_OrdersID: String,
                      var bus_RefundID: String,
                      var bus_Wx_User: String?,
                      var bus_Wx_UserID: String,
                      var checkTime: String?,
                      var createTime: String,
                      var reason: String,
                      var refund_Money: Float,
                      var remark: String,
                      var status: String)
