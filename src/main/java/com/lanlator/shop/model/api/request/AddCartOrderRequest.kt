package com.lanlator.shop.model.api.request

/**
 * @comment： 订单提交请求对象
 */
data class AddCartOrderRequest(

        /**
         * 总金额
         */
        var amount: Float,

        /**
         * 收货地址id
         */
        var busAddressId: String,

        /**
         * 使用优惠Id
         */
        var busCouponUserId: String,

        /**
         * 优惠金额
         */
        var couponValue: Float,

        /**
         * 折扣
         */
        var discounts: Float,

        /**
         * 订单总价
         */
        var goodsMarket: Float,

        /**
         * 邮费
         */
        var postage: Float,

        /**
         * 订单备注
         */
        var remark: String,

        /**
         * 购物车id列表
         */
        var shopCartIds: List<ShopCartId>
)
