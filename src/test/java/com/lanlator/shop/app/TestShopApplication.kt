package com.lanlator.shop.app

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.lanlator.shop.testing.StandInServer
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The real application under Robolectric, with the host's part around it: the API setting points
 * at the stand-in server, ARouter is told which route classes the APK's dex would hold (this host
 * has no dex to scan), and what a process would take with it ends after each test.
 */
class TestShopApplication : ShopApplication(), TestLifecycleApplication {

    override fun onCreate() {
        StandInServer.get()
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in ROUTE_CLASSES) register.invoke(null, "com.alibaba.android.arouter.routes.$name")
        // In the APK, utilcode's file provider (from its manifest, not merged here) starts its
        // activity list with the process; here each test's application restarts it, so
        // ActivityUtils sees this test's activities, not an earlier test's.
        Utils.init(this)
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
        ARouter.getInstance().destroy()
        // Image loads a test leaves in flight would hold later loads of the same picture.
        Glide.tearDown()
        // An earlier test's screens outlive it with their image requests on its torn-down Glide;
        // a new bus keeps them from hearing a later test's events and restarting those requests.
        val bus = LiveEventBusCore::class.java.getDeclaredField("bus")
        bus.isAccessible = true
        (bus.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
    }

    private companion object {
        val ROUTE_CLASSES = listOf("ARouter\$\$Root\$\$app", "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi")
    }
}
