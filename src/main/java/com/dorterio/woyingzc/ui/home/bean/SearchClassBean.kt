/*
 * Wraps a search result as a single course list object.
 */
package com.dorterio.woyingzc.ui.home.bean

data class SearchClassBean(
    val courseList: CourseList
)
