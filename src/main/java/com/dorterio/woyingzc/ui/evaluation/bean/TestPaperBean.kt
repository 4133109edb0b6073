package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 一次答卷：答卷 id、剩余时间（秒）与题目
 */
data class TestPaperBean(val testPaperResultId: String, val limitTime: Long, val questions: List<QuestionList>)
