package com.dorterio.woyingzc.ui.detail.course.bean

/**
 * 课程介绍
 */
data class CourseDirBean(
        val buyStatus: String,
        val categoryId: String,
        val chatRoomStatus: String,
        val classInfo: ClassInfo,
        val classList: List<Class>,
        val className: String,
        val courseClassId: Any,
        val courseId: String,
        val data: List<DirData>,
        val hasFavorite: String,
        val info: String,
        val lessonNum: String,
        val pageNum: Int,
        val pic: String,
        val price: Int,
        val publicCourse: Int,
        val schoolName: String,
        val score: String,
        val selectPictureIdx: String,
        val shareUrl: String,
        val studNum: String,
        val teacher: List<Teacher>,
        val techersNum: Int,
        val tidNum: Int,
        val title: String,
        val totalCourseLength: String,
        val webCode: String
) {
}
