/*
 * Room entity holding one course resource per user, with nullable string metadata and an integer
 * download state.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import androidx.room.Entity

/**
 * The composite key lets one resource id be stored once per userId.
 */
@Entity(tableName = "course_resource", primaryKeys = ["id", "userId"])
class CourseResource {
    var courseId: String? = null
    var createTm: String? = null
    var createUid: String? = null
    var downLoadState: Int = 0
    var downloadNum: String? = null
    var ext: String? = null
    var goldNum: String? = null
    var owebPriv: String? = null
    var power: String? = null
    var size: String? = null
    var sort: String? = null
    var title: String? = null
    var updateTm: String? = null
    var updateUid: String? = null
    var url: String? = null
    var urlType: String? = null
    var webCode: String? = null
    var wyzcResourceId: String? = null
    /**
     * Both key columns are non-null and start empty until assigned.
     */
    var id = ""
    var userId = ""
}
