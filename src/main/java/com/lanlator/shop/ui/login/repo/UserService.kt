/*
 * Declares the Retrofit endpoints that UserRepo wraps: SMS code, login, wxLogin by code, user and
 * binding info, and binding by code or phone. Each path starts with a slash, so Retrofit resolves
 * it from the base URL's host root. Replies are either ResultRsp or BaseRsp carrying String,
 * UserInfo or UserBindingInfoBean.
 */
package com.lanlator.shop.ui.login.repo

import com.lanlator.libcommon.login.UserInfo
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.shop.model.api.request.LoginRequest
import com.lanlator.shop.model.api.response.UserBindingInfoBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {


    @GET("/api/login/getcode")
    fun getSmsCode(@Query("phone") phone: String): Call<ResultRsp>

    @POST("/api/login/loginin")
    fun login(@Body request: LoginRequest): Call<ResultRsp>

    @GET("/api/login/authorization")
    fun wxLogin(@Query("code") code: String): Call<BaseRsp<String>>

    @GET("/api/user/getuserinfo")
    fun getUserInfo(): Call<BaseRsp<UserInfo>>

    //登录绑定信息
    @GET("/api/user/getbanginfo")
    fun getBindingInfo(): Call<BaseRsp<UserBindingInfoBean>>

    /**
     * Although this is a POST, the code is sent as a URL query parameter, not a body.
     */
    @POST("/api/user/bangwx")
    fun bindWeChat(@Query("code") code: String): Call<ResultRsp>

    @POST("/api/user/bangphone")
    fun bindPhone(@Body request: LoginRequest): Call<ResultRsp>

}
