package com.lanlator.shop.app

/**
 * The screens that FragmentContainerActivity hosts, one index each.
 */
object PageIndex {
    val PRODUCT_DETAIL = 1
    val ORDER_CONFIRM = 2
    val CART_ORDER_INFO = 3
    val ORDER_PAY = 4
    val ORDER_DETAIL = 5
    val ORDER_TAB = 6
    val ADDRESS = 7
    val ADD_ADDRESS = 8
    val COUPON = 9
    val ACCOUNT_BINDING = 10
    val BIND_PHONE = 11
    val CATEGORY = 12
    val NOTIFY_DETAIL = 13
}
