/*
 * Drives WXEntryActivity with WeChat auth answers that WeChatApp sends before the activity starts,
 * while a LoginActivity is already open. Each test then checks the stored login, the toasts and
 * which activities finish. One test puts a UserRepo into Koin whose HTTP client blanks the
 * server's data field, so the login answer comes back with no token. Another asks the server's
 * user endpoint directly whether the stored token is known.
 */
package com.lanlator.shop.wxapi

import android.os.Looper
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.login.LoginActivity
import com.lanlator.shop.ui.login.repo.UserRepo
import com.lanlator.shop.ui.login.repo.UserService
import com.lanlator.shop.ui.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/** WeChat's answer to a login request, handed to WXEntryActivity as WeChat's app hands it. */
@RunWith(RobolectricTestRunner::class)
class WXEntryTest {
    /**
     * A new LoginActivity is built for each test, so each test can check whether the WeChat
     * outcome finished it.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun aLoginAnswerLogsInThroughTheServerAndLeavesOnlyTheMainScreen() {
        // The answer is sent before the entry activity starts, and startedActivity picks up the
        // activity it opened.
        WeChatApp.answerAuth(WXHelper.TYPE_LOGIN, WeChatApp.newCode())
        val entry = startedActivity<WXEntryActivity>()

        waitUntil { entry.isFinishing }

        val token = UserInfoUtil.getInstance().getLoginInfo()!!.token
        // A WeChat-only login stores an empty phone with the token.
        assertEquals("", UserInfoUtil.getInstance().getLoginInfo()!!.phone)
        assertTrue(login.isFinishing)
        startedActivity<MainActivity>()
        // The token is the server's: its user endpoint knows it.
        assertEquals(1000, userInfoCode(token))
    }

    @Test
    fun aRefusedAnswerShowsItsMessageAndCloses() {
        WeChatApp.refuseAuth(WXHelper.TYPE_LOGIN, "用户拒绝授权")

        val entry = startedActivity<WXEntryActivity>()

        assertEquals("用户拒绝授权", latestToast())
        assertTrue(entry.isFinishing)
        assertFalse(UserInfoUtil.getInstance().isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun anAnswerWithoutATokenTakesTheLoadingDialogDownAndCloses() {
        // The server's answer to the WeChat login, with its token taken out.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val answer = chain.proceed(chain.request())
            // The content type is kept, so the rewritten body is still read as JSON.
            val type = answer.body!!.contentType()
            // string() uses up the original body, so a new body is built from the edited object.
            val json = JsonParser.parseString(answer.body!!.string()).asJsonObject.apply { add("data", JsonNull.INSTANCE) }
            answer.newBuilder().body(json.toString().toResponseBody(type)).build()
        }.build()
        val service = Retrofit.Builder().baseUrl(StandInServer.get().baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserService::class.java)
        // override = true replaces the app's UserRepo with one that uses this client, so the
        // token-less answer reaches WXEntryActivity.
        loadKoinModules(module(override = true) { single { UserRepo(service) } })
        WeChatApp.answerAuth(WXHelper.TYPE_LOGIN, WeChatApp.newCode())
        val entry = startedActivity<WXEntryActivity>()

        waitUntil { entry.isFinishing }
        // Runs main-looper tasks due in the next 600 ms, so a delayed dismissal of the dialog has
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertNull(entry.supportFragmentManager.findFragmentByTag("LOADING_DIALOG"))
        assertFalse(UserInfoUtil.getInstance().isLogin())
    }

    private fun userInfoCode(token: String): Int {
        // Calls the user-info endpoint with the token as a bearer header, outside the app's own
        // client.
        val request = okhttp3.Request.Builder().url(StandInServer.get().baseUrl() + "api/user/getuserinfo").header("Authorization", "Bearer $token").build()
        // use closes the response; the method returns the answer's code field, which the login
        // test expects to be 1000.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt }
    }
}
