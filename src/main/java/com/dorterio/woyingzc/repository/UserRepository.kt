package com.dorterio.woyingzc.repository

import com.easefun.polyvsdk.PolyvApplication
import com.easefun.polyvsdk.PolyvSDKClient
import timber.log.Timber

/**
 * 保存用户相关信息
 */
object UserRepository : BaseRepository() {

    private const val OAUTH_TOKEN = "oauth_token"
    private const val OAUTH_TOKEN_SECRET = "oauth_token_secret"
    private const val M_ID = "mId"
    private const val POLYV_TOKEN = "POLYV_token"
    private const val USER_MOBILE = "mobile"
    private const val USER_NICKNAME = "nickname"
    private const val USER_AVATAR = "avatar"
    private const val BRUSH_QUE_TOKEN = "brush_que_token" // 刷题token
    private const val BRUSH_SOURCE = "brush_que_source" // 刷题来源

    override fun mMKVId(): String = "userRepository"

    fun setOauth_token(value: String) {
        kv.encode(OAUTH_TOKEN, value)
    }

    /**
     * Getters return an empty string when the key is absent.
     */
    fun getOauth_token() = kv.decodeString(OAUTH_TOKEN, "") ?: ""

    fun setOauth_token_secret(value: String) {
        kv.encode(OAUTH_TOKEN_SECRET, value)
    }

    fun getOauth_token_secret() = kv.decodeString(OAUTH_TOKEN_SECRET, "") ?: ""

    fun setMId(value: String) {
        // Stored first, then read back, so the SDK viewer id and login use exactly the saved
        // value.
        kv.encode(M_ID, value)
        val instance = PolyvSDKClient.getInstance()
        instance.viewerId = getMId()
        PolyvApplication.login(getMId());
        Timber.e("dev===多用户==${PolyvSDKClient.getInstance().viewerId}===${getMId()}")
    }

    fun getMId() = kv.decodeString(M_ID, "") ?: ""

    fun setPOLYV_token(value: String) {
        kv.encode(POLYV_TOKEN, value)
    }

    fun getPOLYV_token() = kv.decodeString(POLYV_TOKEN, "") ?: ""


    fun setMobile(value: String) {
        kv.encode(USER_MOBILE, value)
    }

    fun getMobile() = kv.decodeString(USER_MOBILE, "") ?: ""

    fun setNickname(value: String) {
        kv.encode(USER_NICKNAME, value)
    }

    fun getNickname() = kv.decodeString(USER_NICKNAME, "") ?: ""

    fun setAvatar(value: String) {
        kv.encode(USER_AVATAR, value)
    }

    fun getAvatar() = kv.decodeString(USER_AVATAR, "") ?: ""

    /**
     * Writes the three fields one by one; a failure part way leaves earlier fields already saved.
     */
    fun saveUserInfo(mobile: String, nickname: String, avatar: String) {
        setNickname(nickname)
        setMobile(mobile)
        setAvatar(avatar)
    }

    fun setBrush_que_token(value: String) {
        kv.encode(BRUSH_QUE_TOKEN, value)
    }

    fun getBrush_que_token() = kv.decodeString(BRUSH_QUE_TOKEN, "") ?: ""

    fun setBrush_que_source(value: String) {
        kv.encode(BRUSH_SOURCE, value)
    }

    /**
     * Defaults to "2" when no source has been stored.
     */
    fun getBrush_que_source() = kv.decodeString(BRUSH_SOURCE, "2") ?: "2"

    fun clear() {
        // SDK logout happens before the wipe. The wipe then removes every key in this store,
        // including tokens, id and profile fields.
        PolyvApplication.logout();
        kv.clearAll()
    }

}
