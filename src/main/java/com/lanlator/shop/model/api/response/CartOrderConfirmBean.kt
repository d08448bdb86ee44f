/*
 * Carries an order confirmation reply: an optional address and coupon list, the ordered goods, and
 * price, discount and postage amounts held as strings.
 */
package com.lanlator.shop.model.api.response

data class CartOrderConfirmBean(
        var address: AddressBean?,
        var amountOrigin: String,
        var amount: String,
        var coupon: List<Coupon>?,
        var discounts: String,
        var goods: List<OrderGood>,
        var goodsamount: String,
        var postage: String
)
