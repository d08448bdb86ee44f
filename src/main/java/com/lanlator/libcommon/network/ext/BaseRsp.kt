/*
 * Holds the server's standard envelope: a business code, a typed payload and an optional message.
 */
package com.lanlator.libcommon.network.ext

data class BaseRsp<T>(val code: Int, val data: T, val msg: String?) {
    companion object {
        // 服务器接口成功返回码
        const val SERVER_CODE_SUCCESS = 1000
        // token失效，跳转登录
        const val TOKEN_INVALID = 401
    }
}
