/*
 * Immutable value holder for one course's fields, with no behavior beyond what a Kotlin data class
 * generates.
 */
package com.dorterio.woyingzc.ui.home.bean

import com.dorterio.woyingzc.ui.learn.bean.ClassList

/**
 * Every property is a non-null val except classList, so readers must handle a missing class list.
 * Generated equals, hashCode and copy cover all properties, including shareurl and shareUrl, which
 * are separate fields.
 */
data class NewClassBeanData(
    val courseId: String,
    val createdTime: String,
    val creater: String,
    val joined: String,
    val lessonNum: String,
    val pic: String,
    val price: Int,
    val publicCourse: Int,
    val schoolName: String,
    val shareurl: String,
    val studyNum: String,
    val subtitle: String,
    val teacher: String,
    val timeLength: Int,
    val title: String,
    val totalCourseLength: String,
    val treeId: String,
    val appleForbid: String,
    val categoryId: String,
    val classList: List<ClassList>?,
    val className: String,
    val classNum: Int,
    val courseClassId: String,
    val expiryDay: String,
    val hasFavorite: String,
    val isFree: Int,
    val memberLearnedNum: String,
    val score: String,
    val shareUrl: String,
    val status: String,
    val studentNum: String,
    val teachers: List<Any>,
    val type: String,
    val isBuy: String,
    val webCode: String
)
