/*
 * Wires the address screen's network service, repository and view model into Koin, each built from
 * definitions resolved with get().
 */
package com.lanlator.shop.ui.address

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.address.repo.AddressRepo
import com.lanlator.shop.ui.address.repo.AddressService
import com.lanlator.shop.ui.address.vm.AddressVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addressModule = module {
    // Resolving this fails unless a RetrofitClient is defined in another loaded module.
    single { get<RetrofitClient>().getService(AddressService::class.java) }
    single { AddressRepo(get()) }
    viewModel {
        AddressVM(get())
    }
}
