package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 章节；id 为空表示全部章节
 */
data class ClassifyBean(val id: String, val name: String, val courseId: String)
