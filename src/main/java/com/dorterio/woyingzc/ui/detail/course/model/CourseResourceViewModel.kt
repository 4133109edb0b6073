/*
 * Fetches a course's resources on the IO dispatcher, flags each one that already has a local
 * download record for the current user, and publishes the list through a LiveData. On failure it
 * publishes an empty list, so observers get a value either way.
 */
package com.dorterio.woyingzc.ui.detail.course.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseResourceActionRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CourseResourceViewModel : ViewModel() {

    /**
     * Declared as LiveData but created as MutableLiveData, so callers only observe it while this
     * class writes it through post.
     */
    val courseResourceLivaData: LiveData<List<CourseResource>> = MutableLiveData()

    fun getCourseMaterialsAction(id: String, page: Int, publishCourse: Int) = viewModelScope.launch(Dispatchers.IO) {
        APIRepository.getCourseResourceAction(CourseResourceActionRequest(id, page, 1000, publishCourse))
            .onSuccess { bean ->
                // Mark resources that already have a local download record for the current user
                bean.courseResources.forEach {
                    // Runs one database lookup per resource, which is why the coroutine uses
                    // Dispatchers.IO. A null resource id is looked up as an empty string.
                    val courseResourceById = RoomDao.courseResourceDao.getCourseResourceById(it.id ?: "", UserRepository.mId)
                    Timber.e("dev--课程下载查询的--%s", courseResourceById)
                    // Any non-empty lookup result counts as downloaded. An empty or null result
                    // leaves the downLoadState sent by the server unchanged.
                    if (TextUtils.isEmpty(courseResourceById) == false) {
                        it.downLoadState = 1
                    }
                }
                post(courseResourceLivaData, bean.courseResources)
            }.onFailed {
                post(courseResourceLivaData, emptyList())
            }
    }
}
