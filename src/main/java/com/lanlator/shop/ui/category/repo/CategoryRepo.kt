/*
 * Thin repository that passes category and category-product requests straight through to the
 * Retrofit service.
 */
package com.lanlator.shop.ui.category.repo

import com.lanlator.libcommon.network.repo.BaseRepo

class CategoryRepo(private val service: CategoryService) : BaseRepo() {
    fun getCategories() = service.getCategories()
    fun getCategoryProducts(page: Int, typeId: String) = service.getCategoryProducts(page, typeId)
}
