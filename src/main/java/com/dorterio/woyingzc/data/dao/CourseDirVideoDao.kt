package com.dorterio.woyingzc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dorterio.woyingzc.data.entities.CourseDirVideo

/**
 * If no row matches, selectBypolyvVid returns 0 for its non-null Int. Several queries treat
 * downloadStatue = 1 as downloaded, so that value must stay in step with whatever writes it.
 * update and the REPLACE insert match rows by primary key. A REPLACE insert
 * replaces the whole row.
 */
@Dao
interface CourseDirVideoDao {
    /**
     * 插入视频
     * @param video 视频
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: CourseDirVideo)

    /**
     * 根据polyvVid查询视频的id
     * @param polyvVid polyvVid和videoId相关联
     * @return 视频id
     */
    @Query("SELECT id FROM course_dir_video WHERE polyvVid = :polyvVid and userId = :userId LIMIT 1")
    fun selectBypolyvVid(polyvVid: String, userId: String): Int

    /**
     * 根据目录id查询视频
     * @param chapterId 目录id
     * @return 视频
     */
    @Query("SELECT * FROM course_dir_video WHERE chapterId = :chapterId and userId = :userId")
    fun selectByChapterId(chapterId: String, userId: String): MutableList<CourseDirVideo>

    /**
     * 查询下载状态不是status的视频(下载中的列表传入已下载)
     * @param status 下载状态
     * @return 视频
     */
    @Query("SELECT * FROM course_dir_video WHERE downloadStatue != :status and userId = :userId")
    fun selectByStatus(status: Int, userId: String): MutableList<CourseDirVideo>

    /**
     * 更新视频信息
     * @param video 视频
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(video: CourseDirVideo)

    /**
     * 删除视频信息
     * @param id 视频id
     */
    @Query("DELETE FROM course_dir_video WHERE id = :id and userId = :userId")
    fun delete(id: String, userId: String)

    /**
     * 删除视频信息
     * @param ids 视频id列表
     */
    @Query("DELETE FROM course_dir_video WHERE id in(:ids) and userId = :userId")
    fun deleteSelect(ids: List<String>, userId: String)

    /**
     * 根据课程id查询视频所在的目录id
     * @param courseId 课程id
     * @return 目录id列表
     */
    @Query("SELECT chapterId FROM course_dir_video WHERE userId = :userId and chapterId in(  SELECT id from course_dir WHERE courseId = :courseId and userId = :userId)")
    fun selectVideoByChapterId(courseId: String, userId: String): MutableList<String>

    /**
     * 查询已下载视频所属的课程或服务id
     * @param userId 用户id
     * @return 课程id列表
     */
    @Query("SELECT DISTINCT courseId FROM course_dir_video WHERE userId = :userId and downloadStatue = 1")
    fun selectVideoByCourseId(userId: String): MutableList<String>

    /**
     * 根据课程或服务id查询保存的视频(任意下载状态)
     * @param courseId 课程id
     * @return 视频列表
     */
    @Query("SELECT * FROM course_dir_video WHERE courseId = :courseId and userId = :userId")
    fun selectVideoWithCourseId(courseId: String, userId: String): MutableList<CourseDirVideo>

    /**
     * 根据课程id统计已下载的视频数量
     * @param courseId 课程id
     * @return 视频数量
     */
    @Query("SELECT COUNT(*)  FROM course_dir_video WHERE courseId = :courseId and userId = :userId and downloadStatue = 1")
    fun selectCountVideoByCourseId(courseId: String, userId: String): Int
}
