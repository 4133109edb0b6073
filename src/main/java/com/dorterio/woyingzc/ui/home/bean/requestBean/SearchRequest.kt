/*
 * Holds search keywords together with the publicCourse value.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class SearchRequest(
    val keywords: String,
    val publicCourse: Int
)
