/*
 * Wraps one request outcome as exactly one of three states, each with its own payload: the success
 * value, a ResponseFailed or a ResponseError. The companion factories are how each state is built.
 * The on* handlers run a callback only for the matching state and return this, so callers can
 * chain them.
 */
package com.dorterio.woyingzc.net.bean

import com.dorterio.woyingzc.net.bean.ResponseData.STATUS

data class ResponseData<T>(private val status: STATUS, private val item: Any?) {

    companion object {
        fun <T> success(item: T) =
            ResponseData<T>(STATUS.SUCCESS, item)

        fun <T> failed(code: Int, msg: String) =
            ResponseData<T>(STATUS.FAILED, ResponseFailed(code, msg))

        /**
         * Maps the throwable through ResponseError.create; for example, a SocketTimeoutException
         * becomes code -100.
         */
        fun <T> error(error: Throwable) =
            ResponseData<T>(STATUS.ERROR, ResponseError.create(error))

        fun <T> error(failed: ResponseError) =
            ResponseData<T>(STATUS.ERROR, failed)
    }

    /**
     * Skips the callback when the success value is null, and passes the value as both receiver and
     * argument.
     */
    suspend fun onSuccess(call: suspend T.(T) -> Unit): ResponseData<T> {
        if (status == STATUS.SUCCESS) {
            item?.let {
                val value = item as T
                call(value, value)
            }
        }
        return this
    }

    /**
     * Unlike onSuccess, this calls the callback even when the item is null.
     */
    suspend fun onBrushSuccess(call: suspend T.(T) -> Unit): ResponseData<T> {
        if (status == STATUS.SUCCESS) {
            val value = item as T
            call(value, value)
        }
        return this
    }

    suspend fun onFailed(call: suspend ResponseFailed.(ResponseFailed) -> Unit): ResponseData<T> {
        if (status == STATUS.FAILED && item is ResponseFailed) {
            call(item, item)
        }
        return this
    }

    suspend fun onError(call: suspend ResponseError.(ResponseError) -> Unit): ResponseData<T> {
        if (status == STATUS.ERROR && item is ResponseError) {
            call(item, item)
        }
        return this
    }

    fun isSuccess() = status == STATUS.SUCCESS
    fun isFailed() = status == STATUS.FAILED
    fun isError() = status == STATUS.ERROR

    /**
     * Throws for any non-success state, and also for a success whose item is null.
     */
    fun getData(): T {
        if (status == STATUS.SUCCESS && item != null) {
            return item as T
        }
        throw Exception("Unknown Error!!!")
    }

    fun getFailed(): ResponseFailed {
        if (status == STATUS.FAILED && item is ResponseFailed) {
            return item
        }
        throw Exception("Unknown Error!!!")
    }

    fun getError(): ResponseError {
        if (status == STATUS.ERROR && item is ResponseError) {
            return item
        }
        throw Exception("Unknown Error!!!")
    }

    enum class STATUS {
        SUCCESS, FAILED, ERROR
    }
}
