/*
 * Room entity for the course_detail table, plus conversions to and from network beans.
 * convertToCourseDetail builds a row from a course bean and convertToCourseDetailFromService
 * builds one from a service bean, with downloadType recording which was used.
 * convertToCourseAboutBean turns a stored row back into a CourseAboutBean, replacing nulls with
 * defaults. Neither builder sets userId, so callers must assign it before inserting.
 */
package com.dorterio.woyingzc.data.entities

import androidx.room.Entity

import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.service.bean.Service

/**
 * 课程详情表
 * 用于存储课程的详情信息，包括课程标题、课程描述、课程价格、课程状态、课程分类、课程类型、课程学习时长等
 */
@Entity(tableName = "course_detail", primaryKeys = ["courseId", "userId"])
class CourseDetail {
    /**
     * Together with userId this forms the composite primary key, so one course is stored once per
     * user, and a REPLACE insert overwrites the row with that pair.
     */
    var courseId: String = ""
    var userId: String = ""
    var buyStatus: String? = null
    var categoryId: String? = null
    var chatRoomStatus: String? = null
    var className: String? = null
    var courseClassId: Int? = null

    /**
     * These columns are nullable so that rows built from a service bean can leave everything but
     * title, info, pic and price unset.
     */
    var info: String? = null
    var isdoTestpaper: Int? = null
    var lessonNum: String? = null
    var pic: String? = null
    var price: String? = null
    var publicCourse: Int? = null
    var schoolName: String? = null
    var score: String? = null
    var selectPictureIdx: String? = null
    var studNum: String? = null
    var techersNum: Int? = null
    var title: String? = null
    var totalCourseLength: String? = null
    var webCode: String? = null
    /**
     * Set to 0 by the course-bean builder and 1 by the service-bean builder.
     * convertToCourseAboutBean does not carry it over.
     */
    var downloadType: Int = 0
    /**
     * Neither conversion sets this, so it stays 0 unless a caller assigns it.
     */
    var downloadDirNum: Int = 0
    companion object {
        /**
         * CourseAboutBean's list arguments are passed by position as empty lists because the table
         * has no columns for them. Null text becomes empty, null numbers become 0, and a null
         * price becomes "0". For example, a service row whose price was never set converts with
         * price "0".
         */
        fun convertToCourseAboutBean(detail: CourseDetail): CourseAboutBean {
            // 列表字段未存入数据库，使用空列表
            return CourseAboutBean(
                buyStatus = detail.buyStatus ?: "",
                categoryId = detail.categoryId ?: "",
                chatRoomStatus = detail.chatRoomStatus ?: "",
                className = detail.className ?: "",
                emptyList(),
                courseClassId = detail.courseClassId ?: 0,
                courseId = detail.courseId ?: "",
                info = detail.info ?: "",
                isdoTestpaper = detail.isdoTestpaper ?: 0,
                lessonNum = detail.lessonNum ?: "",
                pic = detail.pic ?: "",
                price = detail.price ?: "0",
                publicCourse = detail.publicCourse ?: 0,
                schoolName = detail.schoolName ?: "",
                score = detail.score ?: "",
                selectPictureIdx = detail.selectPictureIdx ?: "",
                emptyList(),
                emptyList(),
                studNum = detail.studNum ?: "",
                emptyList(),
                techersNum = detail.techersNum ?: 0,
                title = detail.title ?: "",
                totalCourseLength = detail.totalCourseLength ?: "",
                webCode = detail.webCode ?: ""
            )
        }

        /**
         * Copies every scalar field of the bean but leaves userId and downloadDirNum at their
         * defaults. The bean's list fields are dropped.
         */
        fun convertToCourseDetail(bean: CourseAboutBean): CourseDetail {
            val courseDetail = CourseDetail()
            courseDetail.courseId = bean.courseId
            courseDetail.buyStatus = bean.buyStatus
            courseDetail.categoryId = bean.categoryId
            courseDetail.chatRoomStatus = bean.chatRoomStatus
            courseDetail.className = bean.className
            courseDetail.courseClassId = bean.courseClassId
            courseDetail.info = bean.info
            courseDetail.isdoTestpaper = bean.isdoTestpaper
            courseDetail.lessonNum = bean.lessonNum
            courseDetail.pic = bean.pic
            courseDetail.price = bean.price
            courseDetail.publicCourse = bean.publicCourse
            courseDetail.schoolName = bean.schoolName
            courseDetail.score = bean.score
            courseDetail.selectPictureIdx = bean.selectPictureIdx
            courseDetail.studNum = bean.studNum
            courseDetail.techersNum = bean.techersNum
            courseDetail.title = bean.title
            courseDetail.totalCourseLength = bean.totalCourseLength
            courseDetail.webCode = bean.webCode
            courseDetail.downloadType = 0
            return courseDetail
        }

        /**
         * The service's relId is stored as courseId, so services and courses share this table and
         * its key. Only five content fields are copied; the rest stay null.
         */
        fun convertToCourseDetailFromService(bean: Service): CourseDetail {
            val courseDetail = CourseDetail()
            courseDetail.courseId = bean.relId
            courseDetail.price = bean.price
            courseDetail.pic = bean.picture
            courseDetail.title = bean.title
            courseDetail.downloadType = 1
            courseDetail.info = bean.text
            return courseDetail
        }
    }
}
