package com.dorterio.woyingzc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource

/**
 * IGNORE keeps the first url stored for a key. A later insert carrying a new url is silently
 * dropped.
 */
@Dao
interface CourseResourceDao {
    /**
     * 插入课程资源包url
     * @param resource 课程资源
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCourseResource(resource: CourseResource)

    /**
     * 根据资源id查询课程资源包url
     * @param id 资源id
     * @param mId 用户id
     * @return 课程资源包url
     */
    @Query("SELECT url FROM course_resource WHERE id = :id and userId = :mId LIMIT 1")
    fun getCourseResourceById(id: String, mId: String): String?
}
