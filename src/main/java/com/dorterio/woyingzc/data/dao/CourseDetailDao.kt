/*
 * Stores and reads cached course details keyed by course and user. Insert replaces any row with
 * the same courseId and userId pair, and the lookup returns only that user's rows, or an empty
 * list when none match.
 */
package com.dorterio.woyingzc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorterio.woyingzc.data.entities.CourseDetail

@Dao
interface CourseDetailDao {
    /**
     * 插入课程详情
     * @param detail 课程详情
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(detail: CourseDetail)

    /**
     * 根据课程id查询课程详情
     * @param courseId 课程id
     * @return 课程详情
     */
    @Query("SELECT * FROM course_detail WHERE courseId in(:courseId) and userId = :userId")
    fun selectDetailByCourseId(courseId: List<String>, userId:String): MutableList<CourseDetail>

}
