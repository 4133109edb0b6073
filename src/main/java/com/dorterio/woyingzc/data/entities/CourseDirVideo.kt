/*
 * Defines a Room row in table course_dir_video that holds a course video's metadata plus download
 * bookkeeping, and converts it to and from the UI Video bean. convertToVideo turns each null
 * column into "" or -1, while convertToCourseDirVideo copies values back unchanged. The reverse
 * conversion leaves downloadStatue, progress, total and userId at their defaults, so callers must
 * set those themselves. isCheck is never stored.
 */
package com.dorterio.woyingzc.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorterio.woyingzc.ui.detail.course.bean.Video

@Entity(tableName = "course_dir_video")
class CourseDirVideo {
    // 下载状态字段定义
    companion object {
        /**
         * Values for downloadStatue; a null state reaches Video as -1, which matches none of these
         * constants.
         */
        const val DOWNLOADING = 0   // 下载中
        const val DOWNLOADED = 1    // 已下载
        const val DOWNLOAD_WAIT = 2 // 等待下载
        const val DOWNLOAD_FAIL = 3 // 下载失败
        const val DOWNLOAD_PAUSE = 4 // 暂停下载

        //  CourseDirVideo 转换为 Video
        fun convertToVideo(video: CourseDirVideo): Video {
            return Video().apply {
                id = video.id
                chapterId = video.chapterId ?: ""
                content = video.content ?: ""
                courseId = video.courseId ?: ""
                coverImage = video.coverImage ?: ""
                free = video.free ?: ""
                friendTm = video.friendTm ?: ""
                // The column is goldBuy here but isGoldBuy on Video; null becomes -1.
                isGoldBuy = video.goldBuy ?: -1
                mediaId = video.mediaId ?: ""
                mediaName = video.mediaName ?: ""
                mediaSource = video.mediaSource ?: ""
                mediaUri = video.mediaUri ?: ""
                needGoldNum = video.needGoldNum ?: ""
                number = video.number ?: ""
                packageName = video.packageName ?: ""
                polyvVid = video.polyvVid ?: ""
                polyvVideoSize = video.polyvVideoSize ?: ""
                status = video.status ?: ""
                supportGoldBuy = video.supportGoldBuy ?: ""
                title = video.title ?: ""
                videoType = video.videoType ?: -1
                urlType = video.urlType ?: ""
                // downloadStatue feeds Video.downloadState, and it is the only download field this
                // converter carries over, since progress and total are not copied.
                downloadState = video.downloadStatue ?: -1
            }
        }

        //  Video 转换为 CourseDirVideo
        fun convertToCourseDirVideo(video: Video): CourseDirVideo {
            // A record built here has downloadStatue null, progress and total 0 and userId "",
            // whatever the stored row for the same id held.
            return CourseDirVideo().apply {
                id = video.id
                chapterId = video.chapterId
                content = video.content
                courseId = video.courseId
                coverImage = video.coverImage
                free = video.free
                friendTm = video.friendTm
                goldBuy = video.isGoldBuy
                mediaId = video.mediaId
                mediaName = video.mediaName
                mediaSource = video.mediaSource
                mediaUri = video.mediaUri
                needGoldNum = video.needGoldNum
                number = video.number
                packageName = video.packageName
                polyvVid = video.polyvVid
                polyvVideoSize = video.polyvVideoSize
                status = video.status
                supportGoldBuy = video.supportGoldBuy
                title = video.title
                videoType = video.videoType
                urlType = video.urlType
            }
        }
    }

    /**
     * id is the only primary key, so there is at most one row per video id no matter which userId
     * it belongs to.
     */
    @PrimaryKey
    var id: String = ""
    var courseId: String? = null
    var mediaName: String? = null
    var mediaSource: String? = null
    var coverImage: String? = null
    var title: String? = null
    var mediaId: String? = null
    var mediaUri: String? = null
    var packageName: String? = null
    var supportGoldBuy: String? = null // 是否支持金币兑换
    var polyvVid: String? = null
    var polyvVideoSize: String? = null

    var downloadStatue: Int? = null
    var chapterId: String? = null
    var content: String? = null
    var free: String? = null
    var friendTm: String? = null
    var goldBuy: Int? = null

    var needGoldNum: String? = null
    var number: String? = null

    var status: String? = null
    var videoType: Int? = null
    var urlType: String? = null
    /**
     * progress and total start at 0, and neither converter reads or writes them.
     */
    var progress = 0L
    var total = 0L
    var userId: String = ""

    /**
     * Room skips isCheck, so it is false again every time a row is loaded.
     */
    @Ignore
    var isCheck = false

}
