/*
 * Application entry point that sets up process-wide services once, in a fixed order, before any
 * screen runs. It stores itself in the companion, initialises the login store and the ARouter
 * router, and starts Koin with the dependency modules of each screen. It then builds the default
 * LoadSir with the four page-state callbacks, which LoadSirHelper relies on. Last, WXHelper
 * registers with the application.
 */
package com.lanlator.shop.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadSir
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.libcommon.pagestate.EmptyCallback
import com.lanlator.libcommon.pagestate.ErrorCallback
import com.lanlator.libcommon.pagestate.LoadCallback
import com.lanlator.libcommon.pagestate.NetworkCallback
import com.lanlator.shop.ui.address.addressModule
import com.lanlator.shop.ui.category.categoryModule
import com.lanlator.shop.ui.coupon.couponModule
import com.lanlator.shop.ui.detail.detailModule
import com.lanlator.shop.ui.home.homeModule
import com.lanlator.shop.ui.login.loginModule
import com.lanlator.shop.ui.notification.notificationModule
import com.lanlator.shop.ui.order.orderModule
import com.lanlator.shop.ui.search.searchModule
import com.lanlator.shop.ui.shopcar.shopCarModule
import com.lanlator.shop.wxapi.WXHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class ShopApplication : Application() {

    /**
     * Always the application context, never an activity.
     */
    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        // Set first so code that runs later in onCreate can already read it.
        shopApplication = this
        // The login store is read by every request and by the splash screen.
        UserInfoUtil.init(this)
        if (Config.DEBUG) {
            // ARouter needs these debug switches set before init to take effect.
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        startKoin {
            androidContext(this@ShopApplication)
            modules(
                homeModule, loginModule, addressModule, categoryModule, couponModule,
                detailModule, notificationModule, orderModule, shopCarModule, searchModule
            )
        }
        // Only the four callbacks added here can be shown later, and a newly registered target
        // starts in LoadCallback because it is the default.
        LoadSir.beginBuilder()
            .addCallback(LoadCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(NetworkCallback())
            .setDefaultCallback(LoadCallback::class.java)
            .commit()
        WXHelper.getInstance().register(this)
    }

    companion object {
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var shopApplication: ShopApplication
    }
}
