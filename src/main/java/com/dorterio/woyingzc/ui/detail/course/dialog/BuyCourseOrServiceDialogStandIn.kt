package com.dorterio.woyingzc.ui.detail.course.dialog

import androidx.fragment.app.DialogFragment

/**
 * Stands in for BuyCourseOrServiceDialog.kt, which stays out of the build until the orders issue
 * brings it in (this file is then deleted): only what the course page calls, an empty dialog.
 */
class BuyCourseOrServiceDialog(private val callback: (String) -> Unit) : DialogFragment()
