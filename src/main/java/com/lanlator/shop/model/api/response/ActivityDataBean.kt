/*
 * Generic holder that pairs a title with a goods payload of any type T.
 */
package com.lanlator.shop.model.api.response

data class ActivityDataBean<T>(
        val title: String,
        val goods: T
)
