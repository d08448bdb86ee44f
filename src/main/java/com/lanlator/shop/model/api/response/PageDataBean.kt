package com.lanlator.shop.model.api.response

/**
 * Des  分页返回对象
 */
data class PageDataBean<out T>(val count: Int, val title: String, val data: T)
