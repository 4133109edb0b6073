/*
 * Turns a request object into a JSON body by writing it with the Gson TypeAdapter into an Okio
 * buffer as UTF-8.
 */
package com.dorterio.woyingzc.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter

/**
 * 请求体转换：用 Gson 把请求对象写成 UTF-8 的 JSON
 */
class CompatibleGsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8))
        adapter.write(writer, value)
        // Closing flushes the OutputStreamWriter into the buffer; if the buffer were read before
        // this, bytes could be missing.
        writer.close()
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
