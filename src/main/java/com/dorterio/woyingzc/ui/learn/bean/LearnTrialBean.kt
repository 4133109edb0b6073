/*
 * Holds one trial lesson entry with read-only course, lesson and video fields plus a mutable
 * position, defaulting to POS_MIDDLE.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearnTrialBean(
    val courseId: String,
    val createdTime: String,
    val id: String,
    val publicCourse: Int,
    val lessonName: String,
    val polyvVid: String,
    val lessonId: String,
    val courseName: String,
    val free: String,
    val generalType: Int,
    val polyvVideoSize: String,
    var position: Int = POS_MIDDLE,
) {
    /**
     * Position is a constructor property, so reassigning it changes equals and hashCode.
     */
    companion object {
        const val POS_TOP = 0
        const val POS_MIDDLE = 1
        const val POS_BOTTOM = 2
    }
}
