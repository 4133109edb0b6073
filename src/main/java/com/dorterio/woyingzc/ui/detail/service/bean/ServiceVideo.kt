/*
 * Mutable video entry for a service, with every field nullable, plus a converter that maps it onto
 * the course Video type so code built for course videos can take it.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

import com.dorterio.woyingzc.ui.detail.course.bean.Video

class ServiceVideo {
    var length: String? = null  //播放时长
    var videoLength : String? = null    //视频时长
    var polyvVid : String? = null   //视频ID
    var relId: String? = null   //关联的服务id
    var serviceId: String? = null   //服务id
    var videoId: String? = null //视频id
    var serviceName: String? = null //服务名称
    var servicePic: String? = null  //服务配图
    var videoName: String? = null   //视频名称
    var videoSize: String? = null   //视频大小
    var videoSource: String? = null //视频来源
    var videoUri: String? = null    //视频地址

    companion object{
        /**
         * Each null field becomes an empty string, so every assigned Video field is non-null.
         * videoName fills both mediaName and title, relId becomes courseId, and length becomes
         * polyvVideoSize. serviceId, serviceName, videoLength and videoSize are not carried over.
         */
        fun convertToVideo(video: ServiceVideo): Video {
            val courseVideo = Video()
            courseVideo.id = video.videoId ?: ""
            courseVideo.courseId = video.relId ?: ""
            courseVideo.coverImage = video.servicePic ?: ""
            courseVideo.mediaName = video.videoName ?: ""
            courseVideo.mediaSource = video.videoSource ?: ""
            courseVideo.mediaUri = video.videoUri ?: ""
            courseVideo.polyvVid = video.polyvVid ?: ""
            courseVideo.polyvVideoSize = video.length ?: ""
            courseVideo.title = video.videoName ?: ""
            return courseVideo
        }
    }
}
