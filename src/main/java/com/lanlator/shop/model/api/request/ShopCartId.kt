/*
 * Mutable pair of a cart entry ID and its Float money amount.
 */
package com.lanlator.shop.model.api.request

data class ShopCartId (
    var money:Float,
    var shopCartId :String
)
