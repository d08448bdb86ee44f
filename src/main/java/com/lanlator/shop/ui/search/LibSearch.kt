/*
 * Registers search dependencies with Koin: the Retrofit search service from the shared client, a
 * repository over that service, and the search view model built on the repository.
 */
package com.lanlator.shop.ui.search

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.search.repo.SearchRepo
import com.lanlator.shop.ui.search.repo.SearchService
import com.lanlator.shop.ui.search.vm.SearchVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    single { get<RetrofitClient>().getService(SearchService::class.java) }
    single { SearchRepo(get()) }
    viewModel { SearchVM(get()) }
}
