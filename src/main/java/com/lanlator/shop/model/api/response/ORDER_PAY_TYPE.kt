/*
 * Order payment states, each paired with its string status value.
 */
package com.lanlator.shop.model.api.response

enum class ORDER_PAY_TYPE(val status: String) {
    QUIT("quit"),
    CLOSE("close"),
    TOPAY("topay")
}
