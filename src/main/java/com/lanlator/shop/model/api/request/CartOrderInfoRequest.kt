package com.lanlator.shop.model.api.request

/**
 * @comment： 购物车订单信息请求
 */
class CartOrderInfoRequest (

        /**
         * 购物车id
         */
        val busShopCartIds: Array<String>,

        /**
         * 收货地址id
         */
        val busAddressId: String
)
