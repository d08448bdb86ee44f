/*
 * Registers the Koin bindings for product detail: a single Retrofit service from the shared
 * client, a single repo built on it, and the view model.
 */
package com.lanlator.shop.ui.detail

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.detail.repo.ProductDetailRepo
import com.lanlator.shop.ui.detail.repo.ProductDetailService
import com.lanlator.shop.ui.detail.vm.ProductDetailVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val detailModule = module {

    single { get<RetrofitClient>().getService(ProductDetailService::class.java) }
    single { ProductDetailRepo(get()) }
    viewModel { ProductDetailVM(get()) }
}
