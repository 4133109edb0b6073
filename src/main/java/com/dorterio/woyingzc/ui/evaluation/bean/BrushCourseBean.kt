package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 题库（刷题系统列表的一项）；id 作为 courseId 传给 BrushQueMainActivity
 */
data class BrushCourseBean(val id: String, val name: String, val img: String)
