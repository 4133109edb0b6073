/*
 * Holds one course record as immutable values, with equality, hashing and copy built from every
 * constructor property.
 */
package com.dorterio.woyingzc.ui.learn.bean

/**
 * Counts like lessonNum stay String, and classList and teachers hold untyped Any elements, so
 * callers must cast them.
 */
data class DataX(
    val appleForbid: String,
    val categoryId: String,
    val classList: List<Any>,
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
    val type: String,
    val webCode: String
)
