@file:JvmName("CourseDirectoryFragmentKt")

package com.dorterio.woyingzc.ui.detail.course

import androidx.core.os.bundleOf

fun courseDirectoryFragmentInstance(
    courseId: String,
    uiMode: String,
    publicCourse: Int,
): CourseDirectoryFragment {
    val bundle = bundleOf(
        "courseId" to courseId,
        "uiMode" to uiMode,
        "publicCourse" to publicCourse
    )
    return CourseDirectoryFragment().apply {
        arguments = bundle
    }
}
