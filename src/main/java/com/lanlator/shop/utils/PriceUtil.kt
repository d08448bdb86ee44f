package com.lanlator.shop.utils

import java.math.BigDecimal

fun Float.twoDecimal(): Float {
    // The float's toString text is rounded, so 1.005f becomes 1.01.
    val bigDecimal = BigDecimal(this.toString())
    return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
}

@JvmName("twoDecimalOf") // same JVM signature as the extension otherwise
fun twoDecimal(value: Float): Float = value.twoDecimal()
