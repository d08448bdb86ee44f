/*
 * Mutable data for placing an order; only the coupon user ID may be null.
 */
package com.lanlator.shop.model.api.request

data class OrderRequest (
    var busAddressId: String,
    var busCouponUserId: String?,
    var busGoodId: String,
    var color: String,
    var couponValue: Float,
    var guige: String,
    var postage: Float,
    var remark: String
)
