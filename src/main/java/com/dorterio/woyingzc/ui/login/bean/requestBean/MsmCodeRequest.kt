package com.dorterio.woyingzc.ui.login.bean.requestBean

/**
 * 获取短信验证码
 */
data class MsmCodeRequest(val phone: String, val type: Int)
