/*
 * Holds one process-wide Room database in a lateinit field, builds it in initialize, and exposes
 * it through four DAO getters. initialize must run before any getter; otherwise the lateinit read
 * throws UninitializedPropertyAccessException. Each getter asks the database for its DAO on every
 * call instead of caching it.
 */
package com.dorterio.woyingzc.data

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.dorterio.woyingzc.data.dao.CourseDetailDao
import com.dorterio.woyingzc.data.dao.CourseDirDao
import com.dorterio.woyingzc.data.dao.CourseDirVideoDao
import com.dorterio.woyingzc.data.dao.CourseResourceDao

import timber.log.Timber

// 1. 单例模式管理Room数据库实例
// 2. 提供DAO访问方法
object RoomDao {
    // 共享数据库实例
    private lateinit var database: AppDatabase

    // 初始化方法
    fun initialize(context: Context) {
        // Write-ahead logging lets reads run alongside a write. The file name wyzc_db fixes where
        // data persists, so renaming it opens an empty database.
        database = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "wyzc_db"
        ).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            // version 1 has no migration: its download records are dropped and the tables rebuilt
            .fallbackToDestructiveMigrationFrom(true, 1)
            .build()
        Timber.e("wkm---初始化数据库")
    }

    // 提供DAO访问
    val courseResourceDao: CourseResourceDao get() = database.courseResourceDao()
    val courseDetailDao: CourseDetailDao get() = database.courseDetailDao()
    val courseDirDao: CourseDirDao get() = database.courseDirDao()
    val courseDirVideoDao: CourseDirVideoDao get() = database.courseDirVideoDao()
}
