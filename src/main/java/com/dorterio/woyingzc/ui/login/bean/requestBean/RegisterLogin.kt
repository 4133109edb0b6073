package com.dorterio.woyingzc.ui.login.bean.requestBean

/**
 * 验证码登录（新手机号同时注册）
 */
data class RegisterLogin(val phone: String, val yzm: String, val loginType: Int, val deviceId: String)
