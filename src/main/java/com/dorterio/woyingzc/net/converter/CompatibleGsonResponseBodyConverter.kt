/*
 * Turns a response body into T: it reads the text, lets an optional callback approve or replace
 * it, then parses the result with the Gson adapter and closes the body.
 */
package com.dorterio.woyingzc.net.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlin.Pair
import kotlin.io.use
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader

class CompatibleGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val onResponsePreCheckCallback: ((Gson, String) -> Pair<Boolean, String>)?
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        value.use { value ->
            val body = value.string()
            // With no callback the body counts as approved. For example, a callback returning
            // (false, "{}") makes "{}" the parsed text.
            val preCheck = onResponsePreCheckCallback?.invoke(gson, body) ?: Pair(
                true,
                body
            )
            // a failed pre-check replaces the body with the callback's text
            val result = if (preCheck.first) body else preCheck.second

            val contentType = value.contentType()
            // Text is encoded and decoded with the same declared charset, or UTF-8 if none, so
            // characters survive.
            val charset = contentType?.charset() ?: Charsets.UTF_8
            val inputStream: InputStream = ByteArrayInputStream(result.toByteArray(charset))
            val reader: JsonReader = gson.newJsonReader(InputStreamReader(inputStream, charset))
            val data = adapter.read(reader)
            // Content left after the first JSON value ends in an exception instead of being
            // ignored.
            if (reader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
            return data
        }
    }
}
