package com.dorterio.woyingzc.repository

/**
 * 保存设置信息
 */
object DialogSetRepository : BaseRepository() {

    override fun mMKVId(): String = "tipsDialog"

    /**
     * Reads false until setNoTips(true) has been stored.
     */
    private const val No_TIPS = "tips"

    fun setNoTips(value: Boolean) {
        kv.encode(No_TIPS, value)
    }

    fun isNoTips() = kv.decodeBool(No_TIPS, false)

}
