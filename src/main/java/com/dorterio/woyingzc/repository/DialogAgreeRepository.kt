/*
 * Stores one agreement flag in its own MMKV store. isAgree reads false until setAgree writes a
 * value.
 */
package com.dorterio.woyingzc.repository

/**
 * 保存设置信息
 */
object DialogAgreeRepository : BaseRepository() {

    override fun mmkvId(): String = "userAgreeDialog"

    private const val USER_AGREE = "user_agree"

    fun setAgree(value: Boolean) {
        kv.encode(USER_AGREE, value)
    }

    fun isAgree() = kv.decodeBool(USER_AGREE, false)

}
