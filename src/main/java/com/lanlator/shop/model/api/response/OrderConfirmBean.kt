/*
 * Holds order confirmation data; amounts arrive as strings, address may be null.
 */
package com.lanlator.shop.model.api.response

import com.google.gson.annotations.SerializedName

data class OrderConfirmBean(
        @SerializedName("coupon")
        var _coupon: List<Coupon>?,//可用优惠券
        var address: AddressBean?,
        var amountOrigin: String,//商品金额
        var needpay: String,//应付总额
        var good: Good,
        var discounts: String,//优惠金额
        var postage: String//运费
)
