/*
 * Koin module that builds the category CategoryService from the shared RetrofitClient, then a
 * single CategoryRepo over it, then CategoryVM over that repo.
 */
package com.lanlator.shop.ui.category

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.category.repo.CategoryRepo
import com.lanlator.shop.ui.category.repo.CategoryService
import com.lanlator.shop.ui.category.vm.CategoryVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val categoryModule = module {
    single<CategoryService> {
        get<RetrofitClient>().getService(CategoryService::class.java)
    }
    single { CategoryRepo(get()) }
    viewModel { CategoryVM(get()) }
}
