/*
 * Koin module for login: the RetrofitClient yields a singleton UserService, which feeds a
 * singleton UserRepo, which in turn feeds each UserVM.
 */
package com.lanlator.shop.ui.login

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.login.repo.UserRepo
import com.lanlator.shop.ui.login.repo.UserService
import com.lanlator.shop.ui.login.vm.UserVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    // 通过 get() 获取 RetrofitClient，并创建 UserService
    single {
        get<RetrofitClient>().getService(UserService::class.java)
    }

    // UserRepo
    single {
        UserRepo(get())
    }

    // UserVM
    viewModel {
        // Unlike the two singles above, Koin builds this view model per owning scope.
        UserVM(get())
    }
}
