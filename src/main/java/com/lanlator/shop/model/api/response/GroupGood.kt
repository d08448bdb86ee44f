/*
 * Groups order goods with shipping fields; every field except the identifier may be null.
 */
package com.lanlator.shop.model.api.response

data class GroupGood(var bus_Order_GoodsID: String, var dhl: String?, var goods: List<OrderGood>?,
                     var sendTime: String?, var signTime: String?, var trackingNumber: String?)
