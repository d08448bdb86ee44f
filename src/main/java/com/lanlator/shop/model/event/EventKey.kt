/*
 * Holds the string keys that name event channels on the event bus, so a sender and its observers
 * share one constant for each event.
 */
package com.lanlator.shop.model.event

object EventKey {
    const val ACCOUNT_BIND_SUCCESS = "account_bind_success"
    //回到首页
    const val TO_HOME = "to_home"
    //回到购物车
    const val TO_SHOP_CAR = "to_shop_car"
    //刷新购物车
    const val REFRESH_SHOP_CART = "refresh_shop_cart"
    const val REFRESH_CART_NUM = "refresh_cart_num"
    const val REFUND_COMMIT = "refund_commit"
    const val DECREASE_MSG_COUNT = "decrease_msg_count"
    const val ORDER_ADDRESS = "order_address"
    const val UPDATE_ADDRESS = "add_address"
}
