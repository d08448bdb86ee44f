/*
 * Holds one shopping-cart line from the API, with its flags and prices stored as strings. The
 * derived Boolean members turn the flag strings into yes/no answers by exact string comparison.
 */
package com.lanlator.shop.model.api.response

data class ShoppingCartBean(var bus_GoodsID:String,
                            var bus_ShopCartID:String,
                            var color:String,
                            var count:Int,
                            var createTime:String,
                            var goodName:String,
                            var isPutaway:String,
                            var isSeckill:String,
                            var isSellout:String,
                            var marketPrice:String,
                            var onSale:String,
                            var path:String,
                            var sellingPrice:String,
                            var specification:String,
                            var vip:Boolean){

    // "1" marks a seckill (flash sale) item
    fun isSeckill() : Boolean{
        // This is exact string equality, so only "1" gives true; "0", an empty string or " 1" all
        // give false.
        return isSeckill =="1"
    }

    /**
     * Gives the same result as isSeckill(), but as a property getter that re-reads the isSeckill
     * field on each access.
     */
    val isSeckill_2: Boolean
        get() = isSeckill == "1"

    // "1" marks the item as sold out
    val sellOut : Boolean
        get() = isSellout =="1"

    // "0" marks the item as taken off the shelf
    val undercarriage : Boolean
        get() = isPutaway =="0"
}
