/*
 * Clears all stored user data, then routes to the login page, asking it to close other pages.
 */
package com.lanlator.libcommon.login

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 登录验证管理
 */
object LoginHelper {


    /**
     * 跳入登录模块，同时关闭他页面
     */
    fun toLogin() {
        UserInfoUtil.getInstance().clear()
        ARouter.getInstance().build("/login/login")
            .withBoolean("finishOther", true)
            .navigation()
    }


}
