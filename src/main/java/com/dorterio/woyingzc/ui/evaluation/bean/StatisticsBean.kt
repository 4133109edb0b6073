package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 做题统计：答题数、答对数、答卷数
 */
data class StatisticsBean(val doNum: Int, val rightNum: Int, val paperNum: Int)
