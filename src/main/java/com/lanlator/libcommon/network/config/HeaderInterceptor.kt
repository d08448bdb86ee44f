/*
 * Adds the logged-in user's token as a Bearer Authorization header to each outgoing request; with
 * no token, or an empty one, the request goes out unchanged.
 */
package com.lanlator.libcommon.network.config

import com.lanlator.libcommon.login.UserInfoUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserInfoUtil.getInstance().getLoginInfo()?.token
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val newRequest = request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(newRequest)
    }
}
