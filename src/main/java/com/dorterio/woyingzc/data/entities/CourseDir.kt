/*
 * Room entity for a course's chapter rows, with conversions to and from the DirData bean. Room
 * ignores the video list, so a row read from the table carries an empty list until a caller fills
 * it. convertToDirData passes that list through and false as its last argument.
 */
package com.dorterio.woyingzc.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.course.bean.Video

/**
 * 课程目录表
 * 用于存储课程的目录信息，包括所属课程、排序、标题等
 */
@Entity(tableName = "course_dir")
class CourseDir {
    @PrimaryKey(autoGenerate = false)
    var id: String = ""
    var courseId: String? = null
    var userId: String = ""
    var sort: String? = null
    var title: String? = null
    var top: Int? = null
    @Ignore
    var video: MutableList<Video> = mutableListOf()

    companion object {
        // A null top becomes -1, and null text fields become empty.
        fun convertToDirData(dir: CourseDir): DirData {
            return DirData(
                dir.courseId ?: "",
                dir.id,
                dir.sort ?: "",
                dir.title ?: "",
                dir.top ?: -1,
                dir.video,
                false
            )
        }

        // Neither userId nor the videos are copied, so callers set userId before inserting.
        fun convertToCourseDir(data: DirData): CourseDir {
            val courseDir = CourseDir()
            courseDir.id = data.id
            courseDir.courseId = data.courseId
            courseDir.sort = data.sort
            courseDir.title = data.title
            courseDir.top = data.top
            return courseDir
        }
    }
}
