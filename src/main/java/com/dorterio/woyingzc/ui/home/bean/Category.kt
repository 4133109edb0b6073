/*
 * Immutable category record in which only icon may be null.
 */
package com.dorterio.woyingzc.ui.home.bean

data class Category(
    val icon:String?,
    val id:String,
    val name:String,
    val sort:String
)
