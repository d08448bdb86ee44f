package com.lanlator.shop.model.api.request

/**
 * @comment： 添加购物车请求对象
 */
data class AddShopCarRequest(

        /**
         * 商品id
         */
        val busGoodId: String,

        /**
         * 颜色
         */
        val color: String,

        /**
         * 商品规格
         */
        val specification: String
)
