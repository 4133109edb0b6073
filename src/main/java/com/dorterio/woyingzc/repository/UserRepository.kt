/*
 * Keeps the signed-in user's tokens, id and profile fields in one MMKV store. Each string property
 * reads its key on every get and writes it straight back on set. Missing keys read as "", except
 * brush_que_source, which reads as "2". Setting mId also hands the id to the Polyv SDK. clear logs
 * out of Polyv and erases every key, so afterwards all getters return their defaults.
 */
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

    override fun mmkvId(): String = "userRepository"

    var oauth_token: String
        get() = kv.decodeString(OAUTH_TOKEN, "") ?: ""
        set(value) {
            kv.encode(OAUTH_TOKEN, value)
        }

    var oauth_token_secret: String
        get() = kv.decodeString(OAUTH_TOKEN_SECRET, "") ?: ""
        set(value) {
            kv.encode(OAUTH_TOKEN_SECRET, value)
        }

    /**
     * The setter stores the value first and then reads it back through the getter. Polyv's viewer
     * id and login therefore use the stored value.
     */
    var mId: String
        get() = kv.decodeString(M_ID, "") ?: ""
        set(value) {
        kv.encode(M_ID, value)
        PolyvSDKClient.getInstance().viewerId = mId
        PolyvApplication.login(mId);
        Timber.e("dev===多用户==${PolyvSDKClient.getInstance().viewerId}===${mId}")
    }

    var POLYV_token: String
        get() = kv.decodeString(POLYV_TOKEN, "") ?: ""
        set(value) {
            kv.encode(POLYV_TOKEN, value)
        }


    var mobile: String
        get() = kv.decodeString(USER_MOBILE, "") ?: ""
        set(value) {
            kv.encode(USER_MOBILE, value)
        }

    var nickname: String
        get() = kv.decodeString(USER_NICKNAME, "") ?: ""
        set(value) {
            kv.encode(USER_NICKNAME, value)
        }

    var avatar: String
        get() = kv.decodeString(USER_AVATAR, "") ?: ""
        set(value) {
            kv.encode(USER_AVATAR, value)
        }

    /**
     * Three separate writes are made, one key each, in the order nickname, mobile, avatar.
     */
    fun saveUserInfo(mobile: String, nickname: String, avatar: String) {
        this.nickname = nickname
        this.mobile = mobile
        this.avatar = avatar
    }

    var brush_que_token: String
        get() = kv.decodeString(BRUSH_QUE_TOKEN, "") ?: ""
        set(value) {
            kv.encode(BRUSH_QUE_TOKEN, value)
        }

    /**
     * This is the only property here whose fallback is not empty. After clear it reads "2" again.
     */
    var brush_que_source: String
        get() = kv.decodeString(BRUSH_SOURCE, "2") ?: "2"
        set(value) {
            kv.encode(BRUSH_SOURCE, value)
        }

    /**
     * clearAll erases every key in this store, including both tokens and mId. Callers such as
     * ExceptionRepository rely on that before sending the user to log in.
     */
    fun clear() {
        PolyvApplication.logout();
        kv.clearAll()
    }

}
