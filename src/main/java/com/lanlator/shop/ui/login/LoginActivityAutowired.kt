/*
 * Injects LoginActivity's routed arguments: inject casts the target and copies the "finishOther"
 * boolean extra into mIsFinishOthers, keeping its current value when the extra is absent.
 */
package com.lanlator.shop.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter按类名查找的参数注入类，读取"finishOther"参数
 */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other type throws ClassCastException.
        val substitute: LoginActivity = `object` as LoginActivity
        substitute.mIsFinishOthers =
            substitute.intent.getBooleanExtra("finishOther", substitute.mIsFinishOthers)
    }
}
