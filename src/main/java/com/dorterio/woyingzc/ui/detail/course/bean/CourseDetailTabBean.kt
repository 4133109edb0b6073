/*
 * Pairs a course-detail tab's Fragment with its isDoTestPaper flag.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import androidx.fragment.app.Fragment

data class CourseDetailTabBean(
    val isDoTestPaper:Boolean,
    val fragment: Fragment
)
