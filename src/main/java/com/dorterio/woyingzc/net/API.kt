/*
 * Describes the app's backend HTTP calls as a Retrofit service. Retrofit builds the
 * implementation, and each suspend method makes one request when it is called from a coroutine.
 * Its path, query and body annotations decide what is sent. Every method except getPolyvToken has
 * its reply decoded into BaseResponse<T>, so callers unwrap the status and payload themselves.
 * getPolyvToken is a GET whose reply body becomes a plain String. The calls cover sign-in and
 * registration, the course catalogue and search, course detail and viewing-progress reports,
 * orders with WeChat payment, and the user's profile, courses and assets.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.pay.WeChatPayBean
import com.dorterio.woyingzc.pay.WxPayRequest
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
import com.dorterio.woyingzc.ui.evaluation.bean.BrushCourseBean
import com.dorterio.woyingzc.ui.home.bean.NewClassBean
import com.dorterio.woyingzc.ui.home.bean.RecommendHome
import com.dorterio.woyingzc.ui.home.bean.SearchClassBean
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthCertificationBean
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.dorterio.woyingzc.ui.home.bean.requestBean.CourseRequest
import com.dorterio.woyingzc.ui.home.bean.requestBean.DiscoverActionRequest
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
import com.dorterio.woyingzc.ui.my.bean.request.MyCourseListActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest
import com.dorterio.woyingzc.ui.my.bean.request.MyServiceListActionRequest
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
import com.dorterio.woyingzc.ui.updateapp.UpdateAppRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", which Retrofit treats as absolute: only the host of the base URL is
 * kept and any path on it is dropped. getServiceListAction is overloaded, and the argument type
 * alone picks the endpoint: ServiceListRequest goes to getServiceListAction, and
 * MyServiceListActionRequest goes to myServiceListAction. createOrderAction and
 * getOrderGoodsAction also send publicCourse in the query string next to their body, so
 * publicCourse = 1 yields ?publicCourse=1. Five POST methods take no parameters and so send no
 * request data of their own.
 */
interface API {

    /**
     * 获取保利威token
     */
    @GET("/MobileNew/Index/getPolyvToken")
    suspend fun getPolyvToken(): String

    /**
     * 获取验证码
     */
    @POST("/MobileNew/Index/getMobileCodeAction")
    suspend fun getSMSCode(@Body bean: MsmCodeRequest): BaseResponse<Any>

    /**
     * 手机号登录
     */
    @POST("/MobileNew/Index/loginAction")
    suspend fun loginAccount(@Body bean: LoginRequest): BaseResponse<UserInfoBean>

    /**
     * 修改密码
     */
    @POST("/MobileNew/Index/resetPasswordByVerificationCodeAction")
    suspend fun resetPassword(@Body bean: UpdatePwdLogin): BaseResponse<Any>

    /**
     * 更换手机号
     */
    @POST("/MobileNew/Index/modifyMobileAction")
    suspend fun modifyMobileAction(@Body bean: UpdatePhone): BaseResponse<Any>

    /**
     *  获取app新版本
     */
    @POST("/MobileNew/Index/getAppVerisonManageAction")
    suspend fun updateApp(@Body bean: UpdateAppRequest): BaseResponse<UpdateAppBean>

    /**
     * 获取精选课程
     */
    @POST("/MobileNew/Index/getChoicenessCourseAction")
    suspend fun getJxCourseAction(
        @Body bean: RecommendCourseRequest
    ): BaseResponse<List<RecommendClassBean>>

    /**
     * 试题测评分类信息
     */
    @GET("/Evaluation/TestPaper/getTestCourse")
    suspend fun getTestCourse(): BaseResponse<List<BrushCourseBean>>

    /**
     * 获取认证状态
     */
    @POST("/MobileNew/Index/getServiceListAction")
    suspend fun getServiceListAction(@Body bean: ServiceListRequest): BaseResponse<AuthCertificationBean>

    /**
     * 获取推荐课程分类信息
     */
    @POST("/MobileNew/Index/discoverAction")
    suspend fun getDiscoverAction(
        @Body bean: DiscoverActionRequest
    ): BaseResponse<RecommendHome>

    /**
     * 获取厂商课程
     */
    @POST("/MobileNew/Index/getCourseByManufacturerIdAction")
    suspend fun getCourseByManufacturerIdAction(@Body bean: CourseRequest): BaseResponse<NewClassBean>

    /**
     * 获取分类课程
     */
    @POST("/MobileNew/Index/getCourseByCategoryIdAction")
    suspend fun getCourseByCategoryIdAction(@Body bean: CourseRequest): BaseResponse<NewClassBean>

    /**
     * 搜索课程
     */
    @POST("/MobileNew/Index/searchCourseAction")
    suspend fun searchCourseAction(@Body bean: SearchRequest): BaseResponse<SearchClassBean>

    /**
     * 获取新出课程
     */
    @POST("/MobileNew/Index/getNewGoodCourseAction")
    suspend fun getNewGoodCourseAction(@Body bean: NewGoodCourseRequest): BaseResponse<NewClassBean>

    /**
     * 获取认证信息
     */
    @POST("/MobileNew/Index/getServiceVideosAction")
    suspend fun getServiceVideosAction(@Body bean: ServiceVideosActionRequest): BaseResponse<ServiceDir>

    /**
     * 课程详情
     */
    @POST("/MobileNew/Index/courseAboutAction")
    suspend fun courseAboutAction(@Body bean: CourseAboutActionRequest): BaseResponse<CourseAboutBean>

    /**
     * 课程资源
     */
    @POST("/MobileNew/Index/getCourseResourceAction")
    suspend fun getCourseResourceAction(@Body bean: CourseResourceActionRequest): BaseResponse<CourseResourceBean>

    /**
     * 学习统计
     */
    @POST("/MobileNew/Index/studyStatisticsReportAction")
    suspend fun studyStatisticsReportAction(@Body bean: VideoRequest): BaseResponse<Any>

    /**
     * 目录
     */
    @POST("/MobileNew/Index/getTreeVideoAction")
    suspend fun getTreeVideoAction(@Body bean: TreeVideoActionRequest): BaseResponse<CourseDirBean>

    /**
     * 学习记录
     */
    @POST("/MobileNew/Index/learnFinishAction")
    suspend fun learnFinishAction(@Body bean: VideoFinishRequest): BaseResponse<Any>

    /**
     *  视频埋点
     */
    @POST("/MobileNew/Index/sendVideoDataAction")
    suspend fun sendVideoData(@Body bean: VideoMaiDianRequest): BaseResponse<Any>

    /**
     * 获取网易云token
     */
    @POST("/MobileNew/Index/getWyAuthTokenAction")
    suspend fun getWyAuthTokenAction(@Body bean: OnlineEvaluationRequest): BaseResponse<OnlineEvaluationBean>

    /**
     * 获取订单详情
     */
    @POST("/MobileNew/Index/getOrderInfoAction")
    suspend fun getOrderInfoAction(@Body bean: OrderInfoRequest): BaseResponse<OrderInfoBean>

    /**
     * 获取全部订单
     */
    @POST("/MobileNew/Index/getMyOrderListAction")
    suspend fun getMyOrderListAction(@Body bean: OrderRequest): BaseResponse<Order>

    /**
     * 提交订单
     */
    @POST("/MobileNew/Index/createOrderAction")
    suspend fun createOrderAction(
        @Query("publicCourse") publicCourse: Int,
        @Body bean: CreateOrderRequest,
    ): BaseResponse<CreateOrderBean>

    /**
     * 获取订单商品
     */
    @POST("/MobileNew/Index/getOrderGoodsAction")
    suspend fun getOrderGoodsAction(
        @Query("publicCourse") publicCourse: Int,
        @Body bean: OrderGoodsActionRequest,
    ): BaseResponse<BuyOrderDetailBean>

    /**
     * 取消订单
     */
    @POST("/MobileNew/Index/cancelOrderAction")
    suspend fun cancelOrderAction(@Body bean: CancelOrderRequest): BaseResponse<Any>


    /**
     * 微信支付
     */
    @POST("/MobileNew/Index/getWxPayAction")
    suspend fun getWxPayAction(@Body bean: WxPayRequest): BaseResponse<WeChatPayBean>

    /**
     * 学习模式
     */
    @POST("/MobileNew/Index/studyModuleAction")
    suspend fun studyModuleAction(): BaseResponse<LearnAggregateBean>

    /**
     * 正在学习的课程
     */
    @POST("/MobileNew/Index/learningCourseAction")
    suspend fun learningCourseAction(): BaseResponse<NewClassBean>

    /**
     * 注册
     */
    @POST("/MobileNew/Index/regAction")
    suspend fun registerAction(@Body bean: RegisterRequest): BaseResponse<UserInfoBean>

    /**
     * 学习总笔记
     */
    @POST("/MobileNew/Index/learningNoteAction")
    suspend fun learningNoteAction(@Body bean: LearnNoteRequest): BaseResponse<LearningNote>

    /**
     * 检测该账号是否存在
     */
    @POST("/MobileNew/Index/checkAccountAction")
    suspend fun checkAccountAction(@Body bean: CheckAccountActionRequest): BaseResponse<Any>

    /**
     * 我的获取个人信息
     */
    @POST("/MobileNew/Index/getMyAction")
    suspend fun getMyAction(): BaseResponse<UserInfoBean>

    /**
     * 获取用户信息
     */
    @POST("/MobileNew/Index/getUserInfoAction")
    suspend fun getUserInfoAction(): BaseResponse<UserInfoBean>

    /**
     * 注册登录统一接口
     */
    @POST("/MobileNew/Index/registerLoginUnifyAction")
    suspend fun registerLoginUnifyAction(@Body bean: RegisterLogin): BaseResponse<UserInfoBean>

    /**
     *保存课程笔记
     */
    @POST("/MobileNew/Index/saveCourseNoteAction")
    suspend fun saveCourseNoteAction(@Body bean: SaveCourseNoteRequest): BaseResponse<Any>

    /**
     * 完善资料
     */
    @POST("/MobileNew/Index/setUserInfoAction")
    suspend fun setUserInfoAction(@Body bean: SetUserInfoRequest): BaseResponse<UserInfoBean>

    /**
     * 获取服务介绍
     */
    @POST("/MobileNew/Index/getServiceBriefAction")
    suspend fun getServiceBriefAction(@Body bean: ServiceVideosActionRequest): BaseResponse<ServiceIntroductionBean>

    /**
     * 获取老师信息
     */
    @POST("/MobileNew/Index/getCourseCounselorAction")
    suspend fun getCourseCounselorAction(): BaseResponse<ContactTeacherBean>

    /**
     * 我的课程列表
     */
    @POST("/MobileNew/Index/myCourseListAction")
    suspend fun getMyCourseListAction(@Body bean: MyCourseListActionRequest): BaseResponse<MyCourseBean>

    /**
     * 我的教辅列表
     */
    @POST("/MobileNew/Index/myServiceListAction")
    suspend fun getServiceListAction(@Body bean: MyServiceListActionRequest): BaseResponse<MyServiceBean>

    /**
     * 我的资产
     */
    @POST("/MobileNew/Index/getMyScholarshipAction")
    suspend fun getMyScholarshipAction(@Body bean: MyScholarshipActionRequest): BaseResponse<AssetsBean>

    /**
     * 意见反馈
     */
    @POST("/MobileNew/Index/feedbacksSuggestionsAction")
    suspend fun postFeedbacksAction(@Body bean: FeedbacksSuggestionsActionRequest): BaseResponse<Any>

}
