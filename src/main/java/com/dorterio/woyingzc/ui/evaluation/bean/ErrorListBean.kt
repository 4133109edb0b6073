package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 错题（或收藏）列表的一题：name 为所属试卷
 */
data class ErrorListBean(val questionId: String, val testId: String, val stem: String, val name: String)
