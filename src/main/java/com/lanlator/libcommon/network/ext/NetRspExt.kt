/*
 * Turns a Retrofit call into a DataResult and lets callers chain handlers on the decoded envelope
 * by business code. serverData suspends until the call finishes. Each onBiz extension returns its
 * receiver, so handlers can be chained in any order, and each one fires only when its code and
 * data condition holds.
 */
package com.lanlator.libcommon.network.ext

import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.model.DataResult
import com.blankj.utilcode.util.LogUtils
import retrofit2.Call
import retrofit2.await
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T : Any> Call<T>.serverData(): DataResult<out T> {
    // Loading is only a starting value: the call either succeeds, fails or rethrows cancellation,
    // so Loading is never returned.
    var result: DataResult<out T> = DataResult.Loading
    runCatching {
        await()
    }.onSuccess { data ->
        result = DataResult.Success(data)
    }.onFailure { e ->
        // A cancelled caller stays cancelled rather than getting an error result.
        if (e is CancellationException) throw e
        // The returned Exception carries only the mapped message, and the original exception is
        // only logged and printed.
        result = DataResult.Error(Exception(ExceptionHandler.getErrorMessage(e)))
        LogUtils.dTag("TAG", "error:${e.message}")
        e.printStackTrace()
    }
    return result
}

fun <T> BaseRsp<T>.onBizError(block: (Int, String) -> Unit): BaseRsp<T> {
    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
        block(code, msg ?: "error")
    }
    // A 401 code also differs from 1000, so the error block runs first and the jump to login
    // follows.
    if (code == BaseRsp.TOKEN_INVALID) {
        LoginHelper.toLogin()
    }
    return this
}

fun <T> BaseRsp<T>.onBizOK(action: (code: Int, T, msg: String?) -> Unit): BaseRsp<T> {
    // With code 1000 but null data this stays silent, and onBizEmpty fires instead.
    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
        action(code, data, msg)
    }
    return this
}

// 泛型为 null（业务只返回 code=1000）
fun <T> BaseRsp<T>.onBizEmpty(action: (msg: String?) -> Unit): BaseRsp<T> {
    if (code == BaseRsp.SERVER_CODE_SUCCESS && data == null) {
        action(msg)
    }
    return this
}

// 不解析数据的场景
fun ResultRsp.onBizOk(action: (msg: String?, data: Any?) -> Unit): ResultRsp {
    if (code == BaseRsp.SERVER_CODE_SUCCESS) {
        action(msg, data)
    }
    return this
}


fun ResultRsp.onBizError(action: (code: Int, msg: String?) -> Unit): ResultRsp {
    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
        action(code, msg)
    }
    if (code == BaseRsp.TOKEN_INVALID) {
        LoginHelper.toLogin()
    }
    return this
}
