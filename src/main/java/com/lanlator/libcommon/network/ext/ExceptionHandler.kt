/*
 * Mapping is by exception type: unknown host and refused connection share one message, HTTP errors
 * include the status code (for example 404), and any other throwable falls back to its own
 * message.
 */
package com.lanlator.libcommon.network.ext

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Turns a failed request into the text that the screens show.
 */
object ExceptionHandler {
    fun getErrorMessage(e: Throwable): String = when (e) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时"
        is HttpException -> "服务器错误(${e.code()})"
        is JsonParseException -> "数据解析错误"
        else -> e.message ?: "未知错误"
    }
}
