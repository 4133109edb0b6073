/*
 * Holds mutable treeId and type strings plus a publicCourse Int value.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class TreeVideoActionRequest(
    var treeId: String,
    var type: String,
    var publicCourse: Int

)
