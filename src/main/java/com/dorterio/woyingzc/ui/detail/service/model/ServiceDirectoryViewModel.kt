/*
 * Supplies one screen's list of service videos through a single LiveData, filled by three
 * coroutines on the IO dispatcher. getServiceVideosAction merges the server list with the current
 * user's locally stored download records. getVideoFromDB builds the list from those local records
 * alone, for delete mode. deleteVideo removes the records and their download tasks. Because both
 * loaders post to the same LiveData, observers see whichever load finished last.
 */
package com.dorterio.woyingzc.ui.detail.service.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloader
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.PLAY
import com.dorterio.woyingzc.func.SERVICE_VIDEO
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceVideo
import com.dorterio.woyingzc.ui.detail.service.request.ServiceVideosActionRequest
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServiceDirectoryViewModel: ViewModel() {

    /**
     * Exposed read-only, but backed by a MutableLiveData so the post helper can write to it from
     * background threads.
     */
    val svDirListLivaData: LiveData<List<Video>> = MutableLiveData<List<Video>>()

    /**
     * Loads the service videos from the server and marks each with a UI state
     * derived from the locally stored download status.
     */
    fun getServiceVideosAction(uimode:UIMODE,relId:String,publishCourse:Int)= viewModelScope.launch (Dispatchers.IO){

        // video id -> stored download status, -1 when unknown
        val downloadStatusMap = RoomDao.courseDirVideoDao.selectVideoWithCourseId(relId, UserRepository.mId)
            .associate { it.id to (it.downloadStatue?:-1) }
        // A failed request posts an empty list, so the UI shows nothing instead of the previous
        // result.
        APIRepository.getServiceVideosAction(ServiceVideosActionRequest(relId, publishCourse)).onSuccess {result->
            val list = mutableListOf<Video>()
            result.data.forEach {
                val video= ServiceVideo.convertToVideo(it)
                if (uimode==UIMODE.PLAY){
                    var downloadStatus=downloadStatusMap[video.id]
                    // Play mode only checks for status 1. For example, a stored 2 or the -1
                    // default shows EMPTY.
                    if(downloadStatus==null||downloadStatus!=1){
                        video.uiState=PLAY.EMPTY
                    }else{
                        video.uiState=PLAY.DOWNLOADED
                    }
                }
                if (uimode ==UIMODE.DOWNLOAD){
                    var downloadStatus=downloadStatusMap[video.id]
                    // Statuses 0, 3 and 4 all show as DOWNLOADING. A video with no local record,
                    // or an unlisted code such as -1, shows as UNSELECT.
                    when(downloadStatus){
                        null->video.uiState=DOWNLOAD.UNSELECT
                        0->video.uiState=DOWNLOAD.DOWNLOADING
                        1->video.uiState=DOWNLOAD.DOWNLOADED
                        2->video.uiState=DOWNLOAD.WAIT_DOWNLOAD
                        4->video.uiState=DOWNLOAD.DOWNLOADING
                        3->video.uiState=DOWNLOAD.DOWNLOADING
                        else -> {
                            video.uiState=DOWNLOAD.UNSELECT
                        }
                    }
                }
                // Set in every mode. A mode other than PLAY or DOWNLOAD leaves uiState as
                // convertToVideo produced it.
                video.videoType=SERVICE_VIDEO
                list.add(video)
            }
            svDirListLivaData.post(list)
        }.onFailed {
            svDirListLivaData.post(listOf())
        }
    }


    /**
     * Uses the same DAO query as getServiceVideosAction, with treeId passed as the course id for
     * the current user.
     */
    fun getVideoFromDB(treeId:String)= viewModelScope.launch(Dispatchers.IO) {
        val list=RoomDao.courseDirVideoDao.selectVideoWithCourseId(treeId, UserRepository.mId)
        val videoList= mutableListOf<Video>()
        list.forEach {item->
            val video= CourseDirVideo.convertToVideo(item)
            // Every local record starts unselected for deletion, whatever its download status.
            video.uiState= DELETE.EMPTY
            video.videoType=SERVICE_VIDEO
            videoList.add(video)
        }
        svDirListLivaData.post(videoList)
    }

    fun deleteVideo(list:List<Video>)= viewModelScope.launch (Dispatchers.IO){
        //删除数据库的记录
        val listDeleted = list.map{ CourseDirVideo.convertToCourseDirVideo(it)}
        // Items are handled one at a time, with the database row removed before the matching
        // downloader is cleared and deleted.
        listDeleted.forEach {
            RoomDao.courseDirVideoDao.delete(it.id,UserRepository.mId)
            //删除下载任务
            val vid: String = it.polyvVid?:""
            val polyvDownloader: PolyvDownloader =PolyvDownloaderManager.clearPolyvDownload(vid, PolyvBitRate.gaoQing.num, 0)
            polyvDownloader.delete()
        }
    }


}
