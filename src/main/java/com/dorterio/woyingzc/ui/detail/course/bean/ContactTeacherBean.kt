/*
 * Carries a teacher's name and mobile number as one Java-serializable value.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

data class ContactTeacherBean(
    val mobile: Long,
    val name: String
) : Serializable
