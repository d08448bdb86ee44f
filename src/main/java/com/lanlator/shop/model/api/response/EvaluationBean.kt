package com.lanlator.shop.model.api.response

/**
 * 评论
 */
data class EvaluationBean(
        val username: String,
        val level: String,
        val content: String?,
        val date: String
)
