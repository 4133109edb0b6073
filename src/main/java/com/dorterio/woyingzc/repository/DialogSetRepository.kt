/*
 * Stores one "no tips" flag in its own MMKV store. isNoTips returns false until setNoTips has
 * written a value.
 */
package com.dorterio.woyingzc.repository

/**
 * 保存设置信息
 */
object DialogSetRepository : BaseRepository() {

    override fun mmkvId(): String = "tipsDialog"

    private const val NO_TIPS = "tips"

    fun setNoTips(value: Boolean) {
        kv.encode(NO_TIPS, value)
    }

    fun isNoTips() = kv.decodeBool(NO_TIPS, false)

}
