/*
 * Registers the coupon feature with Koin: a single CouponService from the shared RetrofitClient, a
 * single CouponRepo using it, and CouponVM as a ViewModel.
 */
package com.lanlator.shop.ui.coupon

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.coupon.repo.CouponRepo
import com.lanlator.shop.ui.coupon.repo.CouponService
import com.lanlator.shop.ui.coupon.vm.CouponVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponModule = module {
    single { get<RetrofitClient>().getService(CouponService::class.java) }
    single { CouponRepo(get()) }
    viewModel { CouponVM(get()) }
}
