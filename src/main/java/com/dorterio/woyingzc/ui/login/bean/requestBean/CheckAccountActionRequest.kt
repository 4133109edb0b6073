package com.dorterio.woyingzc.ui.login.bean.requestBean

/**
 * 检查账号是否存在
 */
data class CheckAccountActionRequest(val phone: String)
