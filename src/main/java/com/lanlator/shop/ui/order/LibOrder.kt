/*
 * Declares the Koin order module: one OrderService from the shared RetrofitClient, one OrderRepo
 * wrapping it, and OrderVM built on that repo.
 */
package com.lanlator.shop.ui.order

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.order.repo.OrderRepo
import com.lanlator.shop.ui.order.repo.OrderService
import com.lanlator.shop.ui.order.vm.OrderVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderModule = module {
    single{ get<RetrofitClient>().getService(OrderService::class.java) }
    single{ OrderRepo(get())}
    viewModel{ OrderVM(get()) }
}
