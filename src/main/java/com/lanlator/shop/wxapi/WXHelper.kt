/*
 * Holds one process-wide IWXAPI for WeChat sign-in: register creates and registers it, then login
 * and getAuth send authorization requests tagged with TYPE_LOGIN or TYPE_AUTH, and handleIntent
 * routes the reply to WXEntryActivity's handler.
 */
package com.lanlator.shop.wxapi

import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXHelper private constructor() {

    /**
     * Null until register runs; until then every call through it is skipped and isWXInstalled
     * reports false.
     */
    private var mIWXApi: IWXAPI? = null

    companion object {
        private var singleton: WXHelper? = null

        @Synchronized
        fun getInstance(): WXHelper {
            if (singleton == null) {
                singleton = WXHelper()
            }

            return singleton!!
        }

        const val TYPE_LOGIN = "type_login"
        const val TYPE_AUTH = "type_auth"
    }

    fun register(context: Context) {
        mIWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        mIWXApi!!.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun handleIntent(intent: Intent, iwxapiEventHandler: IWXAPIEventHandler) {
        mIWXApi?.handleIntent(intent, iwxapiEventHandler)
    }

    fun isWXInstalled(): Boolean = mIWXApi?.isWXAppInstalled ?: false

    fun login() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state comes back unchanged in the response, where WXEntryActivity uses it to choose
        // login over binding.
        req.state = TYPE_LOGIN
        mIWXApi?.sendReq(req)
    }

    fun getAuth() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = TYPE_AUTH
        mIWXApi?.sendReq(req)
    }

}
