package com.lanlator.shop.wxapi

import android.content.ContextWrapper
import android.os.Bundle
import com.google.gson.JsonParser
import com.lanlator.libcommon.login.LoginInfo
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.testing.StandInServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/**
 * WeChat's side, which is not installed here. Its app answers an auth request: it sends the answer to
 * the app's WXEntryActivity through the SDK's own channel (checksum, WeChat's token key, the
 * answer's bundle), so the app's WXHelper.handleIntent reads it as from WeChat.
 */
object WeChatApp {

    fun answerAuth(state: String, code: String) = answer(SendAuth.Resp().also {
        it.errCode = BaseResp.ErrCode.ERR_OK
        it.code = code
        it.state = state
    })

    fun refuseAuth(state: String, message: String) = answer(SendAuth.Resp().also {
        it.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED
        it.errStr = message
        it.state = state
    })

    fun newCode(): String = "wx-code-" + System.nanoTime()

    /** A new user who logged in with WeChat only (a new code at the server), stored as the app's login. */
    fun loggedInUser() {
        val request = Request.Builder().url(StandInServer.get().baseUrl() + "api/login/authorization?code=" + newCode()).build()
        val token = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
        UserInfoUtil.getInstance().updateLoginInfo(LoginInfo("", token))
    }

    private fun answer(resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        check(MMessageActV2.send(weChat, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.content = "weixin://sendresp"
            it.flags = MMessageActV2.Args.INVALID_FLAGS
            it.bundle = Bundle().also { extras ->
                resp.toBundle(extras)
                extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        }))
    }
}
