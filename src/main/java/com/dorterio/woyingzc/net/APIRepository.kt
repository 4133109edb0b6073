/*
 * Exposes one suspend function per backend endpoint, each forwarding to an API proxy built by
 * HttpManager.create and passing its result through one of two private wrappers. apiCall runs the
 * request through HttpManager.call and maps the outcome to ResponseData: a transport failure
 * becomes an error result, a BaseResponse whose code is 1000 becomes success, and any other code
 * becomes a failed result. Failed and error outcomes are also reported to ExceptionRepository
 * before returning. apiCallThird serves the one endpoint whose body is not wrapped in BaseResponse
 * and has no code check. The showLoading flag goes to HttpManager unchanged; most endpoints use
 * the default true, and reporting, order-list, cancel, video-data and update calls pass false.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.base.HttpManager
import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.net.bean.ResponseData
import com.dorterio.woyingzc.pay.WeChatPayBean
import com.dorterio.woyingzc.pay.WxPayRequest
import com.dorterio.woyingzc.repository.ExceptionRepository
import com.dorterio.woyingzc.ui.detail.course.bean.ContactTeacherBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseDirBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResourceBean
import com.dorterio.woyingzc.ui.detail.course.bean.OnlineEvaluationBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseAboutActionRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.CourseResourceActionRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.OnlineEvaluationRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.SaveCourseNoteRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.TreeVideoActionRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoFinishRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoMaiDianRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoRequest
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceDir
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroductionBean
import com.dorterio.woyingzc.ui.detail.service.request.ServiceVideosActionRequest
import com.dorterio.woyingzc.ui.home.bean.NewClassBean
import com.dorterio.woyingzc.ui.home.bean.RecommendHome
import com.dorterio.woyingzc.ui.home.bean.SearchClassBean
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthCertificationBean
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.CourseRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.NewGoodCourseRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.RecommendCourseRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.SearchRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.ServiceListRequest
import com.dorterio.woyingzc.ui.learn.bean.LearnAggregateBean
import com.dorterio.woyingzc.ui.learn.bean.LearningNote
import com.dorterio.woyingzc.ui.learn.bean.request.LearnNoteRequest
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.CheckAccountActionRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.LoginRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.MsmCodeRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterLogin
import com.dorterio.woyingzc.ui.login.bean.requestBean.RegisterRequest
import com.dorterio.woyingzc.ui.my.bean.AssetsBean
import com.dorterio.woyingzc.ui.my.bean.MyCourseBean
import com.dorterio.woyingzc.ui.my.bean.MyServiceBean
import com.dorterio.woyingzc.ui.my.bean.request.FeedbacksSuggestionsActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.SetUserInfoRequest
import com.dorterio.woyingzc.ui.order.bean.BuyOrderDetailBean
import com.dorterio.woyingzc.ui.order.bean.CreateOrderBean
import com.dorterio.woyingzc.ui.order.bean.Order
import com.dorterio.woyingzc.ui.order.bean.OrderInfoBean
import com.dorterio.woyingzc.ui.order.bean.request.CancelOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.CreateOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderGoodsActionRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderInfoRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderRequest
import com.dorterio.woyingzc.ui.safe.bean.UpdatePhone
import com.dorterio.woyingzc.ui.safe.bean.UpdatePwdLogin
import com.dorterio.woyingzc.ui.updateapp.UpdateAppBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object APIRepository {

  /**
   * The proxy is created on first access, which happens inside the block handed to
   * HttpManager.call, so it is not built until the first request runs.
   */
  private val api by lazy { HttpManager.create(API::class.java) }

  /**
   * 获取短信的请求
   */
  suspend fun getSMSCode(bean: MsmCodeRequest): ResponseData<Any> =
    apiCall { smsCodeBlock(bean) }

  /**
   * 去注册
   */
  suspend fun registerAccount(bean: RegisterRequest): ResponseData<UserInfoBean> =
    apiCall { RegisterAccount(bean)(this) }

  /**
   * loginAccount
   */
  suspend fun loginAccount(bean: LoginRequest): ResponseData<UserInfoBean> =
    apiCall { LoginAccount(bean)(this) }

  /**
   * 登录注册合一
   */
  suspend fun registerLoginUnifyAction(bean: RegisterLogin): ResponseData<UserInfoBean> =
    apiCall { RegisterLoginUnifyAction(bean)(this) }

  /**
   * 查询账户是否注册
   */
  suspend fun checkAccountAction(bean: CheckAccountActionRequest): ResponseData<Any> =
    apiCall { checkAccountAction(bean) }

  /**
   * 获取最新好课
   */
  suspend fun getNewGoodCourseAction(bean: NewGoodCourseRequest): ResponseData<NewClassBean> =
    apiCall { fetchNewGoodCourseAction(bean) }

  /**
   * 获取权威认证
   */
  suspend fun getServiceListAction(bean: ServiceListRequest): ResponseData<AuthCertificationBean> =
    apiCall { serviceListActionBlock(bean) }

  /**
   * 获取精选课程
   */
  suspend fun getJxCourseAction(bean: RecommendCourseRequest): ResponseData<List<RecommendClassBean>> =
    apiCall { fetchJxCourseAction(bean) }

  /**
   * 根据分类获取课程
   */
  suspend fun getCourseByCategoryIdAction(bean: CourseRequest): ResponseData<NewClassBean> =
    apiCall { getCourseByCategoryIdAction(bean) }

  /**
   * 根据服务商获取课程
   */
  suspend fun getCourseByManufacturerIdAction(bean: CourseRequest): ResponseData<NewClassBean> =
    apiCall { getCourseByManufacturerIdAction(bean) }

  /**
   * 搜索课程
   */
  suspend fun searchCourseAction(bean: SearchRequest): ResponseData<SearchClassBean> =
    apiCall { SearchCourseAction(bean)(this) }

  /**
   * 获取发现
   */
  suspend fun getDiscoverAction(): ResponseData<RecommendHome> =
    apiCall { fetchDiscoverAction() }

  /**
   * 获取课程相关
   */
  suspend fun getTreeVideoAction(bean: TreeVideoActionRequest): ResponseData<CourseDirBean> =
    apiCall { treeVideoActionBlock(bean) }

  /**
   * 获取服务相关
   */
  suspend fun getServiceVideosAction(bean: ServiceVideosActionRequest): ResponseData<ServiceDir> {
    // Uses a block body, but it behaves exactly like the expression-bodied wrappers around it.
    return apiCall { serviceVideosActionBlock(bean) }
  }

  /**
   * 获取服务简介
   */
  suspend fun getServiceBriefAction(bean: ServiceVideosActionRequest): ResponseData<ServiceIntroductionBean> =
    apiCall { serviceBriefActionBlock(bean) }

  /**
   * 获取课程关于
   */
  suspend fun courseAboutAction(bean: CourseAboutActionRequest): ResponseData<CourseAboutBean> =
    apiCall { courseAboutAction(bean) }

  /**
   * 获取课程的辅助材料
   */
  suspend fun getCourseResourceAction(bean: CourseResourceActionRequest): ResponseData<CourseResourceBean> =
    apiCall { fetchCourseResourceAction(bean) }

  /**
   * 获取保利威 token，返回体不是 BaseResponse 包装
   */
  suspend fun getPolyvToken(): ResponseData<String> =
    apiCallThird { polyvTokenBlock() }

  /**
   * Takes no request body, shows loading, and yields a MyCourseBean only when the server code is
   * 1000.
   */
  suspend fun getMyCourseListAction(): ResponseData<MyCourseBean> =
    apiCall { fetchMyCourseListAction() }

  suspend fun getMyServiceListAction(): ResponseData<MyServiceBean> =
    apiCall { fetchMyServiceListAction() }

  /**
   * 重置密码
   */
  suspend fun resetPwd(bean: UpdatePwdLogin): ResponseData<Any> =
    apiCall { ResetPwd(bean)(this) }

  /**
   * ResetPhone(bean) is invoked with the API receiver as its argument, and the result must be a
   * BaseResponse<Any> to fit apiCall's block type.
   */
  suspend fun resetPhone(bean: UpdatePhone): ResponseData<Any> =
    apiCall { ResetPhone(bean)(this) }

  suspend fun getUserInfo(): ResponseData<UserInfoBean> =
    apiCall { userInfoActionBlock() }

  /**
   * Passes the API receiver explicitly as the first argument rather than calling a member on it.
   */
  suspend fun setUserInfo(bean: SetUserInfoRequest): ResponseData<UserInfoBean> =
    apiCall { setUserInfoCall(this, bean) }

  suspend fun getMyScholarship(bean: MyScholarshipActionRequest): ResponseData<AssetsBean> =
    apiCall { fetchMyScholarship(bean) }

  /**
   * Passing false only turns off HttpManager's loading display; the code-1000 mapping and the
   * ExceptionRepository reporting still apply.
   */
  suspend fun getMyOrderListAction(bean: OrderRequest): ResponseData<Order> =
    apiCall(false) { fetchMyOrderListAction(bean) }

  suspend fun getOrderInfoAction(bean: OrderInfoRequest): ResponseData<OrderInfoBean> =
    apiCall { orderInfoActionBlock(bean) }

  suspend fun feedbacksSuggestionsAction(bean: FeedbacksSuggestionsActionRequest): ResponseData<Any> =
    apiCall { postFeedbacksAction(bean) }

  suspend fun getMyAction(): ResponseData<UserInfoBean> =
    apiCall { fetchMyAction() }

  suspend fun getWyAuthTokenAction(bean: OnlineEvaluationRequest): ResponseData<OnlineEvaluationBean> =
    apiCall { wyAuthTokenActionBlock(bean) }

  /**
   * Because the block must return BaseResponse rather than ResponseData, this same-named call
   * resolves against the API receiver and not recursively to this function. Renaming either side
   * can change which one is picked.
   */
  suspend fun getCourseCounselorAction(): ResponseData<ContactTeacherBean> =
    apiCall { getCourseCounselorAction() }

  suspend fun saveCourseNoteAction(bean: SaveCourseNoteRequest): ResponseData<Any> =
    apiCall { SaveCourseNoteAction(bean)(this) }

  suspend fun studyModuleAction(): ResponseData<LearnAggregateBean> =
    apiCall { studyModuleActionCall(this) }

  suspend fun learningCourseAction(): ResponseData<NewClassBean> =
    apiCall { LearningCourseAction()(this) }

  suspend fun learningNoteAction(bean: LearnNoteRequest): ResponseData<LearningNote> =
    apiCall { LearningNoteAction(bean)(this) }

  /**
   * Runs without loading, so reporting study statistics does not show a loading state to the user.
   */
  suspend fun studyStatisticsReportAction(bean: VideoRequest): ResponseData<Any> =
    apiCall(false) { studyStatisticsReportActionCall(this, bean) }

  suspend fun learnFinishAction(bean: VideoFinishRequest): ResponseData<Any> =
    apiCall(false) { LearnFinishAction(bean)(this) }

  suspend fun cancelOrderAction(bean: CancelOrderRequest): ResponseData<Any> =
    apiCall(false) { cancelOrderAction(bean) }

  suspend fun getWxPayAction(bean: WxPayRequest): ResponseData<WeChatPayBean> =
    apiCall { wxPayActionBlock(bean) }

  /**
   * publicCourse is forwarded unchanged alongside the request body.
   */
  suspend fun createOrderAction(publicCourse: Int, bean: CreateOrderRequest): ResponseData<CreateOrderBean> =
    apiCall { createOrderAction(publicCourse, bean) }

  suspend fun getOrderGoodsAction(publicCourse: Int, bean: OrderGoodsActionRequest): ResponseData<BuyOrderDetailBean> =
    apiCall { fetchOrderGoodsAction(publicCourse, bean) }

  /**
   * Sends the video tracking data with loading off.
   */
  suspend fun sendVideoData(video: VideoMaiDianRequest): ResponseData<Any> =
    apiCall(false) { sendVideoDataCall(this, video) }

  /**
   * The update check runs with loading off.
   */
  suspend fun updateApp(): ResponseData<UpdateAppBean> =
    apiCall(false) { updateAppCall(this) }

  /**
   * Builds one part per file, all under the field name "image" with the file's own name, then
   * appends a single "type" text part last. An empty file list yields only the "type" part. If
   * fileType.mediaType cannot be parsed, toMediaTypeOrNull gives null and the file parts carry no
   * content type.
   */
  private fun createMultipartBodyPart(
    fileType: UploadFileType,
    files: List<File>
  ): List<MultipartBody.Part> {
    val builder = MultipartBody.Builder()
    files.forEach {
      builder.addFormDataPart(
        "image",
        it.name,
        it.asRequestBody(fileType.mediaType.toMediaTypeOrNull())
      )
    }
    builder.addFormDataPart(
      "type",
      fileType.type.toString()
    )
    // Returns only the parts list, not the built body, so callers supply each part themselves.
    return builder.build().parts
  }

  /**
   * Generic wrapper for BaseResponse endpoints: the block runs with API as receiver, so each
   * public function calls the proxy member directly.
   */
  private suspend fun <T : Any> apiCall(
    showLoading: Boolean = true,
    function: suspend API.() -> BaseResponse<T>
  ): ResponseData<T> {
    // HttpManager.call reports transport success or failure; when it succeeds, the business
    // outcome still sits in the body's code field.
    return HttpManager.call<BaseResponse<T>>(showLoading = showLoading, function = {
      api.function()
    }).let {
      when {
        it.isSuccess -> {
          // An HTTP-level success can still be a business failure, so the code decides between
          // success and failed.
          when (it.data.code) {
            // 1000 is the only code treated as success; any other value, for example 1001, takes
            // the failed branch.
            1000 -> {
              // The payload is cast to T without a runtime check on its type.
              ResponseData.success(item = it.data.data as T)
            }
            else -> {
              // The listener gets the fallback text "请求错误" when message is null, while the
              // returned failed result carries an empty string in that case.
              ExceptionRepository.onFailed(it.data.code, it.data.message ?: "请求错误")
              ResponseData.failed(code = it.data.code, msg = it.data.message ?: "")
            }
          }
        }
        else -> {
          // Transport failures skip the code check entirely; the error's code and msg are
          // reported, and the error object itself is passed through.
          ExceptionRepository.onError(it.error.code, it.error.msg)
          ResponseData.error(failed = it.error)
        }
      }
    }
  }

  /**
   * Serves bodies not wrapped in BaseResponse, such as getPolyvToken's String. Unlike apiCall,
   * loading is off by default.
   */
  private suspend fun <T : Any> apiCallThird(
    showLoading: Boolean = false,
    function: suspend API.() -> T
  ): ResponseData<T> {
    // The block's return type T is used directly as the call type, so no code field is read.
    return HttpManager.call<T>(showLoading = showLoading, function = {
      api.function()
    }).let {
      when {
        it.isSuccess -> {
          // Any transport success counts as success, and the parsed body is returned as the item.
          ResponseData.success(item = it.data)
        }
        else -> {
          // Error handling matches apiCall's transport-failure branch: report to
          // ExceptionRepository, then return the original error.
          ExceptionRepository.onError(it.error.code, it.error.msg)
          ResponseData.error(failed = it.error)
        }
      }
    }

  }
}
