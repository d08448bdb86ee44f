/*
 * Pairs a cart identifier string with an integer count, as read from a response.
 */
package com.lanlator.shop.model.api.response

data class GoodsCartCountBean(var bus_ShopCartID: String, var count: Int)
