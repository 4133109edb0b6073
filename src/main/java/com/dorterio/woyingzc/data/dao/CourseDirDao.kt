/*
 * Persists course chapter rows scoped by user. Because id alone is the primary key, an insert with
 * an existing id is ignored even for another user. Reads order by the text column sort, so the
 * order is lexical: "10" comes before "2".
 */
package com.dorterio.woyingzc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorterio.woyingzc.data.entities.CourseDir

@Dao
interface CourseDirDao {
    /**
     * 插入课程目录
     * @param data 课程目录
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(data: CourseDir)

    /**
     * 删除课程目录
     * @param dirs 课程目录的id列表
     */
    @Query("DELETE FROM course_dir WHERE id in (:dirs) and userId = :userId")
    fun delete(dirs: List<String>, userId: String)

    /**
     * 根据目录id查询课程目录
     * @param id 目录id列表
     * @return 课程目录
     */
    @Query("SELECT * FROM course_dir WHERE id in (:id) and userId = :userId ORDER BY `sort` ASC")
    fun selectDirByCourseId(id: List<String>,userId:String): List<CourseDir>
}
