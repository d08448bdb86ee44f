/*
 * Koin module for the home screen. The single RetrofitClient builds one HomeService, which backs
 * one HomeRepo, and each HomeVM receives that repo.
 */
package com.lanlator.shop.ui.home

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.home.repo.HomeRepo
import com.lanlator.shop.ui.home.repo.HomeService
import com.lanlator.shop.ui.home.vm.HomeVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    single { RetrofitClient }
    single { get<RetrofitClient>().getService(HomeService::class.java) }
    single { HomeRepo(get()) }
    viewModel { HomeVM(get()) }
}
