package com.lanlator.shop.app

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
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
    }

    private companion object {
        val ROUTE_CLASSES = listOf("ARouter\$\$Root\$\$app", "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi")
    }
}
