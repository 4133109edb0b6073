/*
 * Course list item that inherits the four bound properties from ItemLayout alongside its course
 * data. Every field is nullable and starts null; price, publicCourse and timeLength are Int, and
 * the rest are String.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 课程列表
 */
class RecommendClassBean:ItemLayout() {
    var schoolName: String? = null
    var totalCourseLength: String? = null
    var creater: String? = null
    var pic: String? = null
    var title: String? = null
    var shareurl: String? = null
    var price: Int? = null
    var joined: String? = null
    var courseId: String? = null
    var lessonNum: String? = null
    var teacher: String? = null
    var studyNum: String? = null
    var subtitle: String? = null
    var publicCourse: Int? = null
    var timeLength: Int? = null
    var treeId: String? = null
    var createdTime: String? = null
}
