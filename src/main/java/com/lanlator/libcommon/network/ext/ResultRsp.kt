package com.lanlator.libcommon.network.ext

// 不解析 data 类型的通用响应
data class ResultRsp(val code: Int, val msg: String?, val data: Any?)
