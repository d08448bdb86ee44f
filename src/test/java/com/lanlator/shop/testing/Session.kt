package com.lanlator.shop.testing

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanlator.libcommon.login.LoginInfo
import com.lanlator.libcommon.login.UserInfoUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A user of the stand-in server, for arranging what a test starts from; the app's own screens
 * are what the tests then drive.
 */
class Session private constructor(val phone: String, val token: String) {

    /** Calls the server as this user; answers the envelope's "data" after checking code 1000. */
    fun call(path: String, json: String? = null, post: Boolean = json != null): JsonElement? {
        val envelope = raw(path, json, post)
        check(envelope["code"].asInt == 1000) { "$path: $envelope" }
        return envelope["data"]?.takeUnless { it.isJsonNull }
    }

    fun raw(path: String, json: String? = null, post: Boolean = json != null): JsonObject = request(path, json, post, token)

    /** Stores the login as the app does after a login, so the app's requests carry the token. */
    fun storeInApp(): Session {
        UserInfoUtil.getInstance().updateLoginInfo(LoginInfo(phone, token))
        return this
    }

    companion object {
        private val http = OkHttpClient()

        fun newPhone(): String = "139" + (10_000_000 + (Math.random() * 89_999_999).toLong())

        /** A new user, logged in with an SMS code. */
        fun create(phone: String = newPhone()): Session {
            val server = StandInServer.get()
            request("api/login/getcode?phone=$phone", null, false, null)
            val login = request("api/login/loginin", """{"phone":"$phone","code":"${server.lastCode(phone)}"}""", true, null)
            return Session(phone, login["data"].asString)
        }

        /** A new user whose login the app has stored. */
        fun loggedIn(): Session = create().storeInApp()

        private fun request(path: String, json: String?, post: Boolean, token: String?): JsonObject {
            val builder = Request.Builder().url(StandInServer.get().baseUrl() + path)
            if (token != null) builder.header("Authorization", "Bearer $token")
            if (post) builder.post((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaType()))
            http.newCall(builder.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
    }
}
