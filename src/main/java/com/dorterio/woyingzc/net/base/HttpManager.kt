/*
 * Builds the single Retrofit instance that the services share, and runs calls through call. The
 * header supplier is read on every request. The base URL and the response pre-check are captured
 * only once, when Retrofit is first built, so setOnResponsePreCheckCallback and the baseUrl
 * property must be set before the first create.
 */
package com.dorterio.woyingzc.net.base

import android.os.Handler
import android.os.Looper
import com.dorterio.woyingzc.func.BASE_URL
import com.dorterio.woyingzc.net.bean.ResponseError
import com.dorterio.woyingzc.net.converter.CompatibleGsonConvert
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 网络请求管理：Retrofit + OkHttp，公共请求头、响应预检查与加载弹窗
 */
object HttpManager {

    /**
     * 服务器地址：默认为 [BASE_URL]，系统属性 woyingzc.baseUrl 可指向别的服务器（如本机的替代后端）
     */
    val baseUrl: String get() = System.getProperty("woyingzc.baseUrl") ?: BASE_URL

    /**
     * The defaults are no headers, no pre-check, and a loading callback that does nothing until
     * one is set.
     */
    private var commonHeader: () -> Map<String, String> = { emptyMap() }
    private var onResponsePreCheckCallback: ((Gson, String) -> Pair<Boolean, String>)? = null
    private var onLoading: (Boolean) -> Unit = {}
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun setCommonHeader(header: () -> Map<String, String>) {
        commonHeader = header
    }

    fun setOnResponsePreCheckCallback(callback: (Gson, String) -> Pair<Boolean, String>) {
        onResponsePreCheckCallback = callback
    }

    fun setOnLoading(callback: (Boolean) -> Unit) {
        onLoading = callback
    }

    private val retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // 每次请求时取值，带上当前的用户信息
                commonHeader().forEach { (key, value) -> builder.header(key, value) }
                chain.proceed(builder.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(CompatibleGsonConvert(Gson(), onResponsePreCheckCallback))
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * 在 IO 线程执行请求，从不抛出：异常转为 [ResponseError]；加载弹窗在主线程显示与关闭
     */
    suspend fun <T> call(showLoading: Boolean, function: suspend () -> T): HttpResult<T> {
        // Loading on and loading off are both posted to the main thread, so onLoading may run
        // after call has already returned. Off is posted in finally, so it is sent even on
        // failure.
        if (showLoading) mainHandler.post { onLoading(true) }
        return try {
            HttpResult(withContext(Dispatchers.IO) { function() }, null)
        } catch (t: Throwable) {
            HttpResult(null, ResponseError.create(t))
        } finally {
            if (showLoading) mainHandler.post { onLoading(false) }
        }
    }

    /**
     * call sets only one of result and failure. Read isSuccess first, because error throws on a
     * success through !! and data is an unchecked cast.
     */
    class HttpResult<T>(private val result: T?, private val failure: ResponseError?) {
        val isSuccess: Boolean get() = failure == null
        @Suppress("UNCHECKED_CAST")
        val data: T get() = result as T
        val error: ResponseError get() = failure!!
    }
}
