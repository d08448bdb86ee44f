/*
 * Holds one product from a response; its flags arrive as strings and its prices as doubles.
 */
package com.lanlator.shop.model.api.response

data class Good(var bus_GoodsID: String, var goodName: String, var good_Img: String,
                var isSeckill: String, var isSellout: String, var marketPrice: Double, var onSale: Double,
                var sellingPrice: Double) {

    /**
     * True only for the exact string "1"; any other value counts as in stock.
     */
    fun saleOut() = isSellout == "1"
}
