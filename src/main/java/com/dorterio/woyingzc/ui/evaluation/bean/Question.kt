package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 题目：type 为 "single_choice" 是单选，其余为多选；answer 为正确选项的序号
 */
data class Question(
    val id: String,
    val type: String,
    val stem: String,
    val imgURL: String?,
    val answer: List<String>,
    val analysis: String?,
    val metas: Metas,
    val testResult: TestResult
)
