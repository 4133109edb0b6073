/*
 * Immutable record of twenty-five fields, mostly strings with five Int fields; its generated
 * equals and copy cover all of them.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearningBean(
    val appleForbid: String,
    val categoryId: String,
    val classList: List<ClassList>?,
    val className: String,
    val classNum: Int,
    val courseClassId: String,
    val courseId: String,
    val expiryDay: String,
    val hasFavorite: String,
    val isFree: Int,
    val lessonNum: String,
    val memberLearnedNum: String,
    val pic: String,
    val price: Int,
    val publicCourse: Int,
    val score: String,
    val shareUrl: String,
    val status: String,
    val studentNum: String,
    val subtitle: String,
    val teachers: List<Any>,
    val title: String,
    val isBuy: Int,
    val type: String,
    val webCode: String
)
