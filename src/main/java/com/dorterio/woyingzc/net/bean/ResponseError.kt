/*
 * Turns a thrown exception into a code and a user-facing message. Unknown-host, connection and
 * socket-timeout failures share the single network code.
 */
package com.dorterio.woyingzc.net.bean

import java.net.ConnectException
import java.net.UnknownHostException
import java.net.SocketTimeoutException as TimeoutException

data class ResponseError(val code: Int = 0, val msg: String = "") {
    companion object {

        private const val TYPE_DEFAULT_ERROR = -1
        const val TYPE_NET_ERROR = -100

        fun create(throwable: Throwable): ResponseError {
            val pair = when (throwable) {
                is UnknownHostException -> {
                    Pair(TYPE_NET_ERROR, "网络异常")
                }
                is ConnectException -> {
                    Pair(TYPE_NET_ERROR, "网络请求异常")
                }
                is TimeoutException -> {
                    Pair(TYPE_NET_ERROR, "网络请求超时")
                }
                else -> {
                    // Any other throwable keeps its toString text; for example, IOException("x")
                    // gives code -1 and msg "java.io.IOException: x".
                    Pair(TYPE_DEFAULT_ERROR, throwable.toString())
                }
            }
            return ResponseError(pair.first, pair.second)
        }

    }
}
