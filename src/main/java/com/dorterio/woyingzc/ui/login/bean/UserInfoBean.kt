package com.dorterio.woyingzc.ui.login.bean

/**
 * 用户信息：登录、注册、个人资料与"我的"页共用
 */
data class UserInfoBean(
    val oauth_token: String?,
    val oauth_token_secret: String?,
    val exercise_token: String?,
    val uid: String?,
    val mobile: String?,
    val centerAccount: String?,
    val nickname: String?,
    val userface: String?,
    val sex: String?,
    val courseNum: Int?,
    val serviceNum: Int?,
    val learnLength: String?
)
