/*
 * Declares the Room schema as four entity tables at version 2 and exposes one abstract accessor
 * per DAO, which Room implements. RoomDao builds the single instance and forwards to these
 * accessors.
 */
package com.dorterio.woyingzc.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dorterio.woyingzc.data.dao.CourseDetailDao
import com.dorterio.woyingzc.data.dao.CourseDirDao
import com.dorterio.woyingzc.data.dao.CourseDirVideoDao
import com.dorterio.woyingzc.data.dao.CourseResourceDao
import com.dorterio.woyingzc.data.entities.CourseDetail
import com.dorterio.woyingzc.data.entities.CourseDir
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource

// 1. 定义Room数据库抽象类，管理所有DAO
// 2. 提供DAO访问方法
@Database(
    entities = [
        CourseResource::class,
        CourseDetail::class,
        CourseDir::class,
        CourseDirVideo::class
    ],
    version = 2,
    exportSchema = false
)
/**
 * Changing any entity's columns requires raising version, because Room checks the stored schema
 * against these entities when it opens the file.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun courseDetailDao(): CourseDetailDao
    abstract fun courseDirDao(): CourseDirDao
    abstract fun courseDirVideoDao(): CourseDirVideoDao
    abstract fun courseResourceDao(): CourseResourceDao
}
