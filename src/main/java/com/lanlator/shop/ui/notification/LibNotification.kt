/*
 * Wires the notification feature into Koin: the service is built once from the RetrofitClient, the
 * repo is a singleton, and each view model gets the repo.
 */
package com.lanlator.shop.ui.notification

import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.ui.notification.repo.NotificationRepo
import com.lanlator.shop.ui.notification.repo.NotificationService
import com.lanlator.shop.ui.notification.vm.NotificationVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module {
    // The RetrofitClient must already be in the Koin graph for this to resolve.
    single<NotificationService> { get<RetrofitClient>().getService(NotificationService::class.java) }
    single { NotificationRepo(get()) }
    viewModel { NotificationVM(get()) }
}
