/*
 * Wraps a payment status with nullable order details and URL.
 */
package com.lanlator.shop.model.api.response

data class OrderPayBean(
        var info:OrderInfo?,
        var status: String,
        var url: String?
)
