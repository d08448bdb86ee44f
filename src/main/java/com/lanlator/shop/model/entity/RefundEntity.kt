/*
 * Refund record holding a required state and optional content text.
 */
package com.lanlator.shop.model.entity

data class RefundEntity(
        val state: String,
        val content: String?
)
