package com.dorterio.woyingzc.repository

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * 基本仓库
 * 第一个参数是数据本身  第二个是key
 */
abstract class BaseRepository {

    /**
     * Opened lazily on first use, under the id each subclass supplies; multi-process mode lets
     * other processes share the same store.
     */
    protected val kv by lazy { MMKV.mmkvWithID(mmkvId(), MMKV.MULTI_PROCESS_MODE) }

    fun <T> setArray(list: List<T>, name: String) {
        kv.encode(name, GsonUtils.toJson(list))
    }

    /**
     * Returns an empty list when the key is absent or holds an empty string.
     */
    fun <T> getArray(name: String): List<T> {
        val s = kv.decodeString(name)
        if (TextUtils.isEmpty(s)) {
            return emptyList()
        } else {
            // Gson refuses a TypeToken holding the type variable T, which is erased anyway
            val type = object : TypeToken<List<Any>>() {}.type
            return GsonUtils.fromJson(s, type)
        }
    }

    protected abstract fun mmkvId(): String
}
