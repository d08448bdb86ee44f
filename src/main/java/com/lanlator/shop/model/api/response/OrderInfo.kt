/*
 * Holds one order's price breakdown as a mutable data class: original price, discounts, postage
 * and totals as Float, while the ID, order number and times stay strings.
 */
package com.lanlator.shop.model.api.response

data class OrderInfo(

        var bus_OrdersID:String,
        /*优惠券劵*/
        var discountCoupon:Float,
        /*每一集可减*/
        var goodsDiscount:Float,
        /*商品原价*/
        var goodsMarket:Float,
        /*订单编号*/
        var orderNumber:String,
        /*邮费*/
        var postage:Float,
        /*实际总价*/
        var price:Float,

        var timeM:String,
        /*秒*/
        var timeS:String,
        /*总价*/
        var total:Float


)
