/*
 * Holds one goods line of an order, with string prices, an integer count and nullable cart and
 * goods IDs.
 */
package com.lanlator.shop.model.api.response

data class OrderGood(
    var bus_ShopCartID: String?,
    var bus_GoodsID: String?,
    var count: Int,
    var goodName: String,
    var marketPrice: String,
    var path: String,
    var price: String,
    var specification: String,
    var color: String
)
