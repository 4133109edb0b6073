/*
 * Carries a failure code and message, with named codes that callers can match.
 */
package com.dorterio.woyingzc.net.bean

data class ResponseFailed(val code: Int = 0, val msg: String = "") {
    companion object {
        const val TYPE_TOKEN_INVALID = 2001
        const val TYPE_SINGLE_SIGN = 2004
        const val BRUSH_QUE_TOKEN_INVALID = 1099
    }
}
