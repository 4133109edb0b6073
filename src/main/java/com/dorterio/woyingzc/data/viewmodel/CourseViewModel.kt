/*
 * Saves course details, course directories and directory videos to Room and reads them back for
 * the current user. Every save and query runs in a viewModelScope coroutine on Dispatchers.IO.
 * Each save stamps the entity with UserRepository.mId before inserting it, so rows are kept per
 * user. Query results go out to read-only LiveData fields through the post helper, so observers
 * get them once the background work ends. Deleting a video removes its row and then clears the
 * matching Polyv download.
 */
package com.dorterio.woyingzc.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.data.entities.CourseDetail
import com.dorterio.woyingzc.data.entities.CourseDir
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.DirData
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.service.bean.Service
import com.dorterio.woyingzc.util.post

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CourseViewModel : ViewModel() {

    /**
     * Filled by getCourseDirVideoByDownloading with the videos whose download status matches the
     * requested value.
     */
    val courseDirVideoLiveData: LiveData<List<CourseDirVideo>> = MutableLiveData<List<CourseDirVideo>>()

    /**
     * 保存课程详情
     */
    fun saveCourseDetail(bean: CourseAboutBean) {
        saveCourseDetail(CourseDetail.convertToCourseDetail(bean))
    }

    /**
     * 保存课程详情
     */
    fun saveCourseDetail(bean: Service) {
        saveCourseDetail(CourseDetail.convertToCourseDetailFromService(bean))
    }

    /**
     * Both public overloads funnel into this method, and the user id is set here before the
     * insert, so callers never fill it in themselves.
     */
    private fun saveCourseDetail(detail: CourseDetail) = viewModelScope.launch(Dispatchers.IO) {
        detail.userId = UserRepository.mId
        RoomDao.courseDetailDao.insert(detail)
    }

    /**
     * 查询所有课程详情
     */
    val courseDetailLiveData: LiveData<List<CourseDetail>> = MutableLiveData<List<CourseDetail>>()
    fun selectAllCourseDetail() = viewModelScope.launch(Dispatchers.IO) {
        // The result of this query is handed on as the collection of course ids whose details are
        // loaded next.
        val courseIds = RoomDao.courseDirVideoDao.selectVideoByCourseId(UserRepository.mId)
        val courseDetail = RoomDao.courseDetailDao.selectDetailByCourseId(courseIds, UserRepository.mId)
        // Each detail runs its own count query, so three details cost three extra database calls
        // before the list is posted.
        courseDetail.forEach {
            it.downloadDirNum = RoomDao.courseDirVideoDao.selectCountVideoByCourseId(it.courseId, UserRepository.mId)
        }
        courseDetailLiveData.post(courseDetail)
    }

    /**
     * 保存课程目录
     */
    fun saveCourseDir(dir: DirData) {
        saveCourseDir(CourseDir.convertToCourseDir(dir))
    }

    private fun saveCourseDir(dir: CourseDir) = viewModelScope.launch(Dispatchers.IO) {
        dir.userId = UserRepository.mId
        RoomDao.courseDirDao.insert(dir)
    }

    val courseDirLiveData: LiveData<List<CourseDir>> = MutableLiveData<List<CourseDir>>()

    /**
     * 保存课程目录信息
     */
    fun saveCourseDirVideo(video: Video, downloadStatue: Int = CourseDirVideo.DOWNLOADING) {
        // The status defaults to DOWNLOADING and is applied after conversion, replacing whatever
        // value convertToCourseDirVideo produced.
        saveCourseDirVideo(CourseDirVideo.convertToCourseDirVideo(video).apply { this.downloadStatue = downloadStatue })
    }

    private fun saveCourseDirVideo(video: CourseDirVideo) = viewModelScope.launch(Dispatchers.IO) {
        video.userId = UserRepository.mId
        Timber.e("保存数据用户ID===${video.userId}")
        RoomDao.courseDirVideoDao.insert(video)
    }
    /**
     * The row is deleted first, then the Polyv download for the same vid is cleared in the same IO
     * coroutine.
     */
    fun deleteCourseDirVideo(video: CourseDirVideo) = viewModelScope.launch(Dispatchers.IO) {
        RoomDao.courseDirVideoDao.delete(video.id, UserRepository.mId)
        val id = video.polyvVid
        PolyvDownloaderManager.clearPolyvDownload(id?:"", PolyvBitRate.gaoQing.num, 0).delete()
    }

    /**
     * 查询下载中的视频
     */
    fun getCourseDirVideoByDownloading(status: Int) = viewModelScope.launch(Dispatchers.IO) {
        courseDirVideoLiveData.post(RoomDao.courseDirVideoDao.selectByStatus(status,UserRepository.mId))
    }

    val courseDirVideoByPolyvVidLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 查询数据库中是否有该视频
     */
    fun getCourseDirVideoByPolyvVid(polyvVid:String) = viewModelScope.launch(Dispatchers.IO) {
        // Any positive count means at least one row exists for this vid and user, while zero posts
        // false, so observers get an answer either way.
        if (RoomDao.courseDirVideoDao.selectBypolyvVid(polyvVid,UserRepository.mId)>0){
            courseDirVideoByPolyvVidLiveData.post(true)
        }else{
            courseDirVideoByPolyvVidLiveData.post(false)
        }
    }

}
