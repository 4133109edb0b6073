package com.dorterio.woyingzc.ui.login.bean.requestBean

/**
 * 注册
 */
data class RegisterRequest(
    val phone: String,
    val yzm: String,
    val pwd: String,
    val nickname: String,
    val loginType: Int,
    val deviceId: String
)
