/*
 * Builds the Retrofit body converters: String response types get a converter that returns the raw
 * text, and every other type goes through a Gson type adapter.
 */
package com.dorterio.woyingzc.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.Pair
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CompatibleGsonConvert(
    private val gson: Gson = Gson(),
    private val onResponsePreCheckCallback: ((Gson, String) -> Pair<Boolean, String>)? = null
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return if (type == String::class.java) {
            CompatibleGsonStringResponseBodyConverter()
        } else {
            val adapter = gson.getAdapter(TypeToken.get(type))
            CompatibleGsonResponseBodyConverter(gson, adapter, onResponsePreCheckCallback)
        }
    }


    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CompatibleGsonRequestBodyConverter(gson, adapter)
    }
}
