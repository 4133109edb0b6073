/*
 * Returns the response body's text as is, with no Gson parsing, and closes the body afterwards.
 */
package com.dorterio.woyingzc.net.converter

import kotlin.io.use
import okhttp3.ResponseBody
import retrofit2.Converter

class CompatibleGsonStringResponseBodyConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String {
        value.use {
            return it.string()
        }
    }
}
