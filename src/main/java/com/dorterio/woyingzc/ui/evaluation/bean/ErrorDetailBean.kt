package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 题目详情（错题、收藏）：testResult 为我上次答错的选项；doNum、rightNum 为我作答与答对的次数。
 * 未加载的题目 stem 为空
 */
data class ErrorDetailBean(
    val questionId: String = "",
    val testId: String = "",
    val stem: String? = null,
    val imgURL: String? = null,
    var favorite: Int = 0,
    val metas: Metas? = null,
    val answer: List<String>? = null,
    val testResult: List<String>? = null,
    val status: String? = null,
    val analysis: String? = null,
    val doNum: Int = 0,
    val rightNum: Int = 0
)
