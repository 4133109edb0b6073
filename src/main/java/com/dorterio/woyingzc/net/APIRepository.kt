package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.ContactTeacherBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseAboutActionRequest
import com.dorterio.woyingzc.ui.home.bean.NewClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.CourseRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.CheckAccountActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.FeedbacksSuggestionsActionRequest
import com.dorterio.woyingzc.ui.order.bean.CreateOrderBean
import com.dorterio.woyingzc.ui.order.bean.request.CancelOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.CreateOrderRequest

/**
 * Each method here suspends and returns the BaseResponse unexamined, so checking its contents is
 * left to the caller.
 */
object APIRepository {

    // Runs the given request against the shared API instance.
    suspend fun <T> apiCall(apiCall: suspend (API) -> T): T {
        // The local suspend lambda adds no retry or error handling; any exception from the request
        // reaches the caller unchanged.
        val response: suspend () -> T = { apiCall(api) }
        return response()
    }

    /**
     * Same behaviour as apiCall, on the same api instance.
     */
    suspend fun <T> apiCallThird(apiCall: suspend (API) -> T): T {
        val response: suspend () -> T = { apiCall(api) }
        return response()
    }

    suspend fun feedbacksSuggestionsAction(bean: FeedbacksSuggestionsActionRequest): BaseResponse<Any> {
        return apiCall { it.postFeedbacksAction(bean) }
    }

    suspend fun checkAccountAction(map: CheckAccountActionRequest): BaseResponse<Any> {
        return apiCall { it.checkAccountAction(map) }
    }

    suspend fun getCourseByCategoryIdAction(map: CourseRequest): BaseResponse<NewClassBean> {
        return apiCall { it.getCourseByCategoryIdAction(map) }
    }

    suspend fun getCourseByManufacturerIdAction(map: CourseRequest): BaseResponse<NewClassBean> {
        return apiCall { it.getCourseByManufacturerIdAction(map) }
    }

    suspend fun getCourseCounselorAction(): BaseResponse<ContactTeacherBean> {
        return apiCall { it.getCourseCounselorAction() }
    }

    suspend fun courseAboutAction(bean: CourseAboutActionRequest): BaseResponse<CourseAboutBean> {
        return apiCall { it.courseAboutAction(bean) }
    }

    /**
     * publicCourse is passed beside the request body, and both go to the API unchanged.
     */
    suspend fun createOrderAction(publicCourse: Int, bean: CreateOrderRequest): BaseResponse<CreateOrderBean> {
        return apiCall { it.createOrderAction(publicCourse, bean) }
    }

    suspend fun cancelOrderAction(bean: CancelOrderRequest): BaseResponse<Any> {
        return apiCall { it.cancelOrderAction(bean) }
    }

}
