/*
 * Pairs a nickname with a sex value, both required strings.
 */
package com.dorterio.woyingzc.ui.my.bean.request

data class SetUserInfoRequest(
    val nickname: String,
    val sex: String
)
