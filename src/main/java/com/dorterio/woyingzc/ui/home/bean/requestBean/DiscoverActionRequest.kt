/*
 * Holds only publicCourse, the sole field this request carries.
 */
package com.dorterio.woyingzc.ui.home.bean.requestBean

data class DiscoverActionRequest(
    val publicCourse: Int
)
