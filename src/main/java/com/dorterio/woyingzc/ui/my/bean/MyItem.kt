/*
 * Pairs an integer icon with a display name, which MyItemAdapter renders into one row.
 */
package com.dorterio.woyingzc.ui.my.bean

data class MyItem(
    val icon: Int,
    val name: String
)
