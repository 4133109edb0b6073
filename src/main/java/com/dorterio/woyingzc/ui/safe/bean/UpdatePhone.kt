/*
 * Holds an account and a code together as one immutable value.
 */
package com.dorterio.woyingzc.ui.safe.bean

data class UpdatePhone(

    val account: String,

    val code: String
)
