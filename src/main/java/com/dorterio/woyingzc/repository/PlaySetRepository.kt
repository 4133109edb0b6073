/*
 * Stores three playback and download flags in their own MMKV store. Each getter returns false
 * until its setter has run.
 */
package com.dorterio.woyingzc.repository

import com.easefun.polyvsdk.PolyvApplication

/**
 * 保存设置信息
 */
object PlaySetRepository : BaseRepository() {

    override fun mmkvId(): String = "playDataRepository"

    private const val PLAY_CONTINUE = "play_continue"
    private const val WIFI_PLAY = "wifi_play"
    private const val WIFI_DOWNLOAD = "wifi_download"


    fun setPlayContinue(value: Boolean) {
        kv.encode(PLAY_CONTINUE, value)
    }

    fun isPlayContinue() = kv.decodeBool(PLAY_CONTINUE, false)

    /**
     * The value goes to PolyvApplication.setAllowMobile before it is saved, so the SDK and the
     * stored flag change together.
     */
    fun setWifiPlay(value: Boolean) {
        PolyvApplication.setAllowMobile(value);
        kv.encode(WIFI_PLAY, value)
    }

    fun isWifiPlay() = kv.decodeBool(WIFI_PLAY, false)

    fun setWifiDownload(value: Boolean) {
        kv.encode(WIFI_DOWNLOAD, value)
    }

    fun isWifiDownload() = kv.decodeBool(WIFI_DOWNLOAD, false)

}
