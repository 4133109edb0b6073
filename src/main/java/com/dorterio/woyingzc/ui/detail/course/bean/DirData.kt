/*
 * Describes one course directory section and its videos; every field is a mutable var.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class DirData(
    var courseId: String,
    var id: String,
    var sort: String,
    var title: String,
    var top: Int,
    var video: MutableList<Video>,
    var showItems:Boolean
)
