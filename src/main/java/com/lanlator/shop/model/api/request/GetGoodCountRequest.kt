package com.lanlator.shop.model.api.request

/**
 * @comment： 查询商品库存
 */
data class GetGoodCountRequest(

        /**
         * 商品id
         */
        var busGoodId: String,

        /**
         * 商品颜色
         */
        var color: String,

        /**
         * 商品规格
         */
        var specification: String
)
