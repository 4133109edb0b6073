/*
 * Immutable record holding three non-null strings: icon, id and name.
 */
package com.dorterio.woyingzc.ui.home.bean

data class Firm(
    val icon:String,
    val id:String,
    val name:String
)
