/*
 * Bundles an account, a code, a password and its confirmation into one immutable value.
 */
package com.dorterio.woyingzc.ui.safe.bean

data class UpdatePwdLogin(

    val account: String,

    val code: String,

    val password: String,

    val confirmPassword: String,
)
