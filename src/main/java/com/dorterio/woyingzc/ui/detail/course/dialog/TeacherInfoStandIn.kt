package com.dorterio.woyingzc.ui.detail.course.dialog

import androidx.fragment.app.FragmentManager

/**
 * Stands in for getTeacherInfo of ContactTeacherDialogFragment, which stays out of the build until
 * the main-screen issue merges it (this file is then deleted): the call compiles, nothing opens.
 */
@Suppress("UNUSED_PARAMETER")
fun getTeacherInfo(manager: FragmentManager) {
}
