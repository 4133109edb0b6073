/*
 * Fetches a course's about data through APIRepository inside viewModelScope and exposes the
 * outcome as one LiveData pair, while separately reporting a finished lesson without exposing any
 * result.
 */
package com.dorterio.woyingzc.ui.detail.course.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseAboutActionRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoFinishRequest
import com.dorterio.woyingzc.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseAboutViewModel : ViewModel() {

    /**
     * On success the first element is empty and the second holds the bean; on failure the first
     * carries the failure's msg and the second is null.
     */
    private val _courseAboutLivaData = MutableLiveData<Pair<String, CourseAboutBean?>>()
    val courseAboutLivaData: LiveData<Pair<String, CourseAboutBean?>> = _courseAboutLivaData

    /**
     * The returned Job lets callers cancel or join the request, and viewModelScope cancels it when
     * the ViewModel is cleared.
     */
    fun getCourseAbout(courseId: String, publishCourse: Int): Job = viewModelScope.launch {
        APIRepository.courseAboutAction(
            CourseAboutActionRequest(
                courseId, publishCourse
            )
        ).onSuccess {
            _courseAboutLivaData.post("" to it)
        }.onFailed {
            _courseAboutLivaData.post(it.msg to null)
        }
    }

    /**
     * Note that VideoFinishRequest takes courseId before lessonId, the reverse of this method's
     * parameters, plus the constant 1.
     */
    fun learnFinishAction(lessonId: String,courseId: String): Job = viewModelScope.launch {
        // Results are ignored; the call only reports the finished lesson
        APIRepository.learnFinishAction(
            VideoFinishRequest(courseId, lessonId, 1)
        ).onSuccess {

        }.onFailed {

        }
    }

}
