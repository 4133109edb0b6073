package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 交卷结果：得分、答对题数与总题数
 */
data class TestScoreBean(val score: Int, val rightNum: Int, val total: Int)
