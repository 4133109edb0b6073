/*
 * Holds a response code, optional message, optional payload and success flag.
 */
package com.dorterio.woyingzc.net.bean

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?,
    val success: Boolean,
)
