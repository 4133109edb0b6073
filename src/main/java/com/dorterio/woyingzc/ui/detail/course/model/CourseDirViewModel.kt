/*
 * Builds a course's directory-and-video tree and publishes it through one LiveData as a pair of a
 * message and a directory list. Success posts an empty message with the list, and a failed remote
 * call posts its error message with an empty list. The remote path takes directories from the API
 * and sets each video's UI state from download statuses stored locally. The local path rebuilds
 * the tree from stored directories and videos alone. Both paths expand the first directory, and
 * all work runs on the IO dispatcher in viewModelScope.
 */
package com.dorterio.woyingzc.ui.detail.course.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloader
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.data.entities.CourseDir
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.func.COURSE_VIDEO
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.PLAY
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.course.bean.request.TreeVideoActionRequest
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CourseDirViewModel : ViewModel() {

    //获取某个课程下的目录以及视频列表
    val treeVideoLiveData: LiveData<Pair<String, List<DirData>>> = MutableLiveData()


    /**
     * 获取目录下的视频数据
     *
     * @param publishCourse 请求接口时传递的 publish_course 参数
     */
    fun getTreeVideoFromRemote(
        uimode: UIMODE,
        treeId: String,
        publishCourse: Int
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // 本地数据库中已有视频的下载状态
        val dbMap = mutableMapOf<String, Int>()
        // Only videos of this course for the current user are read, and a null status is stored as
        // -1, so it falls through to the not-downloaded branches below.
        val videoList = RoomDao.courseDirVideoDao.selectVideoWithCourseId(treeId, UserRepository.mId)
        videoList.forEach {
            dbMap[it.id] = it.downloadStatue ?: -1
        }
        val requestBean = TreeVideoActionRequest(
            treeId,
            "video_document_text_vr_url",
            publishCourse
        )
        APIRepository.getTreeVideoAction(requestBean).onSuccess {
            it.data.forEachIndexed { index, dirData ->
                // 设置第一个目录下的视频列表默认展示
                if (index == 0) {
                    dirData.showItems = true
                }
                dirData.video.forEach { video ->
                    video.videoType = COURSE_VIDEO
                    //处理播放的界面
                    if (uimode == UIMODE.PLAY) {
                        // In play mode only status 1 counts as downloaded; any other status, or a
                        // video missing from the database, gets PLAY.EMPTY.
                        if (dbMap[video.id] == 1)  {
                            video.uiState = PLAY.DOWNLOADED
                            video.downloadState = 1
                        } else video.uiState = PLAY.EMPTY
                    }
                    if (uimode == UIMODE.DOWNLOAD) {
                        //说明下载状态
                        video.downloadState = dbMap[video.id] ?:-1
                        // For example, status 3 gives DOWNLOADING, 2 gives WAIT_DOWNLOAD, and a
                        // video absent from the map reads -1 and gives UNSELECT.
                        video.uiState = when (dbMap[video.id]) {
                            1 -> DOWNLOAD.DOWNLOADED
                            2 -> DOWNLOAD.WAIT_DOWNLOAD
                            0, 3, 4 -> DOWNLOAD.DOWNLOADING
                            else -> DOWNLOAD.UNSELECT
                        }
                    }
                }
            }

            treeVideoLiveData.post("" to it.data)
        }.onFailed {
            treeVideoLiveData.post(it.msg to listOf())
        }

    }

    /**
     * Every stored row becomes a course video in DELETE.EMPTY state, so the locally built tree
     * starts with nothing selected.
     */
    private fun convertToVideo(selectVideoList: List<CourseDirVideo>): MutableList<Video> {
        val list = mutableListOf<Video>()
        selectVideoList.forEach {
            val video = CourseDirVideo.convertToVideo(it)
            video.uiState = DELETE.EMPTY
            video.videoType = COURSE_VIDEO
            list.add(video)
        }
        return list
    }

    fun getTreeVideoFromDB(treeId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // The directories are looked up from the videos stored under treeId for this user, so a
        // directory with no stored video is not listed.
        val dirList = RoomDao.courseDirDao.selectDirByCourseId(
            RoomDao.courseDirVideoDao.selectVideoByChapterId(treeId, UserRepository.mId), UserRepository.mId
        )
        val resultList = mutableListOf<DirData>()
        dirList.forEachIndexed { index, courseDir ->
            val dirData = CourseDir.convertToDirData(courseDir)
            if (index == 0) {
                dirData.showItems = true
            }
            // Each directory's videos are queried again by that directory's own id, replacing
            // whatever convertToDirData set.
            dirData.video = convertToVideo(
                RoomDao.courseDirVideoDao.selectByChapterId(dirData.id, UserRepository.mId)
            )
            resultList.add(dirData)
        }
        // There is no failure branch here, so an empty database posts an empty list with an empty
        // message.
        treeVideoLiveData.post("" to resultList)
    }

    fun deleteDir(ids: List<String>): Job = viewModelScope.launch(Dispatchers.IO) {
        RoomDao.courseDirDao.delete(ids, UserRepository.mId)
    }

    fun deleteVideo(video: List<Video>): Job = viewModelScope.launch(Dispatchers.IO) {
        video.forEach {
            Timber.e("dev===删除的视频id==${it.id}")
            // The database row is removed before the downloaded file, per video, in list order.
            RoomDao.courseDirVideoDao.delete(it.id, UserRepository.mId)

            // 根据polyvId和码率类型删除下载的视频
            val filterDownloader: PolyvDownloader = PolyvDownloaderManager.clearPolyvDownload(
                it.polyvVid,
                PolyvBitRate.gaoQing.getNum(), 0
            )
            filterDownloader.delete()
        }
    }
}
