package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

/**
 * 课程关键信息
 */
data class CourseAboutBean(
    var buyStatus: String,
    var categoryId: String,
    var chatRoomStatus: String,
    var className: String,
    var courseClass: List<CourseClas>,
    var courseClassId: Int,
    var courseId: String,
    var info: String,
    var isdoTestpaper: Int,
    var lessonNum: String,
    var pic: String,
    var price: String,
    var publicCourse: Int,
    var schoolName: String,
    var score: String,
    var selectPictureIdx: String,
    var serviceCollect: List<BasicServiceBean>,
    var services: List<Service>,
    var studNum: String,
    var teacher: List<TeacherData>,
    var techersNum: Int,
    var title: String,
    var totalCourseLength: String,
    var webCode: String
) :Serializable
