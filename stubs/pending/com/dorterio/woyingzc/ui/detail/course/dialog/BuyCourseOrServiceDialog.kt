package com.dorterio.woyingzc.ui.detail.course.dialog

import androidx.fragment.app.DialogFragment

/**
 * Placeholder for the buy dialog until the orders issue brings the real one in: only what the
 * course page calls, an empty dialog. The build copies it only while the real file is kept out
 * (pom.xml); delete it then.
 */
class BuyCourseOrServiceDialog(private val callback: (String) -> Unit) : DialogFragment()
