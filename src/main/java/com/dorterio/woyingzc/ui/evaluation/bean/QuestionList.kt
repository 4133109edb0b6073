package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 答题页的一题；favorites 0 未收藏，1 收藏
 */
data class QuestionList(
    val questionId: String,
    val testId: String,
    val questionType: String,
    var favorites: Int,
    val question: Question
)
