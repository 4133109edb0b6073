package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 模拟考试：试卷、题数与限时（秒）
 */
data class MockExamBean(
    val id: String,
    val name: String,
    val questionNum: Int,
    val limitTime: Long,
    val testpaperType: Int
)
