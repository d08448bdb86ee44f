/*
 * Immutable refund data: the order number, the reason text and a Float money amount.
 */
package com.lanlator.shop.model.api.request

data class RefundRequest (
    val orderNumber:String,
    val reason:String,
    val money:Float
)
