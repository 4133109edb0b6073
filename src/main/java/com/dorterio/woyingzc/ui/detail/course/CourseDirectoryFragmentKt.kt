/*
 * Builds a CourseDirectoryFragment whose arguments carry the course id, the mode name and the
 * public-course flag; buyStatus is not set, so the fragment keeps "1".
 */
@file:JvmName("CourseDirectoryFragmentKt")

package com.dorterio.woyingzc.ui.detail.course

import androidx.core.os.bundleOf

fun courseDirectoryFragmentInstance(
    courseId: String,
    uiMode: String,
    publicCourse: Int,
): CourseDirectoryFragment {
    return CourseDirectoryFragment().apply {
        arguments = bundleOf(
            "courseId" to courseId,
            "uiMode" to uiMode,
            "publicCourse" to publicCourse
        )
    }
}
