/*
 * Builds one shared OkHttp client and one Retrofit instance on first access, and creates every
 * service proxy from that single Retrofit. Requests pass through the header interceptor and then
 * the body logger, both as network interceptors.
 */
package com.lanlator.libcommon.network

import com.lanlator.libcommon.network.config.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val mOkClient: OkHttpClient
    private val mRetrofit: Retrofit

    init {
        // The 10-second call timeout caps the whole call, so the separate connect, read and write
        // limits cannot each run their full 10 seconds.
        val builder = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(HeaderInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor().apply {
                // This logger is added after HeaderInterceptor, so it sees the Authorization
                // header that interceptor sets.
                level = HttpLoggingInterceptor.Level.BODY
                // 日志中不输出登录令牌
                redactHeader("Authorization")
            })
        mOkClient = builder.build()
        mRetrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(mOkClient)
            .build()
    }

    fun <T> getService(clazz: Class<T>): T {
        return mRetrofit.create(clazz)
    }

    private fun getBaseUrl(): String {
        // A system property set before this object is first touched overrides the default;
        // Retrofit rejects a base URL that does not end with a slash.
        return System.getProperty("shop.api.url") ?: "http://203.0.113.10/"
    }
}
