package com.dorterio.woyingzc.ui.learn.bean

/**
 * 学习汇总实体类
 */
data class LearnAggregateBean(
    // 学习天数
    val learningDays: LearningDays,
    // 学习课程
    val learningCours: LearningBinderBean,
    // 学习笔记
    val learningNote: LearningNote,
    // 学习视频
    val learningVideo: LearningVideo
)
