package com.lanlator.shop.model.api.request

/**
 * @comment： 登录或注册请求
 */
data class LoginRequest (

        /**
         * 电话号码
         */
        val phone: String,

        /**
         * 验证码
         */
        val code: String
)
