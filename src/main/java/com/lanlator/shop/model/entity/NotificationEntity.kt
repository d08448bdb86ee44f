/*
 * Notification row whose state text and count are observable, so data-bound views can track
 * changes.
 */
package com.lanlator.shop.model.entity

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class NotificationEntity(
        val type: String,
        val desc: String,
        var state: ObservableField<String>,
        var num: ObservableInt
)
