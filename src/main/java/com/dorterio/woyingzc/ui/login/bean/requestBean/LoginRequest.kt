package com.dorterio.woyingzc.ui.login.bean.requestBean

/**
 * 账号密码登录
 */
data class LoginRequest(val phone: String, val pwd: String, val login_type: Int)
