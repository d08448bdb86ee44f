/*
 * Koin module that wires the shopping cart: a service built by Retrofit, a repository that uses
 * it, and a view model given that repository.
 */
package com.lanlator.shop.ui.shopcar

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.shopcar.repo.ShopCarRepo
import com.lanlator.shop.ui.shopcar.repo.ShopCarService
import com.lanlator.shop.ui.shopcar.vm.ShopCarVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val  shopCarModule = module {


    //购物车
    single<ShopCarService> {
        // Builds the service from the shared RetrofitClient instance.
        get<RetrofitClient>().getService(ShopCarService::class.java)
    }

    single {
        ShopCarRepo(get())
    }

    viewModel{
        ShopCarVM(get())
    }



}
