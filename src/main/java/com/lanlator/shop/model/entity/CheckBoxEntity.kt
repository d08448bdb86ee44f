/*
 * Pairs a payload of any type with a mutable selection flag.
 */
package com.lanlator.shop.model.entity

data class CheckBoxEntity<T>(
        var isSelected:Boolean,
        val data:T
)
