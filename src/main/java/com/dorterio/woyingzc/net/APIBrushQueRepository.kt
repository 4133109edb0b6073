/*
 * Wraps the question-bank endpoints as suspend functions that return ResponseData instead of
 * throwing. Each public function builds a map of string fields and makes one Retrofit call,
 * through brushApi or, for the course list, through api. It passes that call to brushCall, which
 * runs it via HttpManager.call, sorts the outcome into transport error, success or server failure,
 * and reports both failure kinds to ExceptionRepository. Both service proxies come from
 * HttpManager's one lazy Retrofit instance, so they share its base URL, headers and converters.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.base.HttpManager
import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.net.bean.ResponseData
import com.dorterio.woyingzc.repository.ExceptionRepository
import com.dorterio.woyingzc.ui.evaluation.bean.BrushCourseBean
import com.dorterio.woyingzc.ui.evaluation.bean.ChapterBean
import com.dorterio.woyingzc.ui.evaluation.bean.ClassifyBean
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorListBean
import com.dorterio.woyingzc.ui.evaluation.bean.HistoryRecordListBean
import com.dorterio.woyingzc.ui.evaluation.bean.MockExamBean
import com.dorterio.woyingzc.ui.evaluation.bean.StatisticsBean
import com.dorterio.woyingzc.ui.evaluation.bean.TestBean
import com.dorterio.woyingzc.ui.evaluation.bean.TestPaperBean
import com.dorterio.woyingzc.ui.evaluation.bean.TestScoreBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 刷题（题库）接口：与 API 同一服务器，用户由公共请求头 token（题库 token）与 source 识别，
 * token 失效时返回 1099
 */
interface BrushQueAPI {
    /**
     * Every path starts with a slash, which Retrofit resolves from the host root of the base URL,
     * dropping any path the base URL has. Each body is a flat map of strings, so the caller must
     * turn numbers into text.
     */
    @POST("/Evaluation/TestPaper/getDataStatistics")
    suspend fun getDataStatistics(@Body body: Map<String, String>): BaseResponse<StatisticsBean>

    @POST("/Evaluation/TestPaper/getChapterTestList")
    suspend fun getChapterTestList(@Body body: Map<String, String>): BaseResponse<List<ChapterBean>>

    @POST("/Evaluation/TestPaper/getMockExam")
    suspend fun getMockExam(@Body body: Map<String, String>): BaseResponse<MockExamBean>

    @POST("/Evaluation/TestPaper/startTest")
    suspend fun startTest(@Body body: Map<String, String>): BaseResponse<TestPaperBean>

    @POST("/Evaluation/TestPaper/postTestSuspendNewAction")
    suspend fun postTestSuspendNewAction(@Body body: Map<String, String>): BaseResponse<Any>

    @POST("/Evaluation/TestPaper/doSolveQuestion")
    suspend fun doSolveQuestion(@Body body: Map<String, String>): BaseResponse<Any>

    @POST("/Evaluation/TestPaper/submitTest")
    suspend fun submitTest(@Body body: Map<String, String>): BaseResponse<TestScoreBean>

    @POST("/Evaluation/TestPaper/getHistoryList")
    suspend fun getHistoryList(@Body body: Map<String, String>): BaseResponse<List<HistoryRecordListBean>>

    /**
     * Collected questions come back as ErrorListBean, the same element type as getErrorList.
     */
    @POST("/Evaluation/Favorite/getCollectionList")
    suspend fun getCollectionList(@Body body: Map<String, String>): BaseResponse<List<ErrorListBean>>

    @POST("/Evaluation/Favorite/favoriteQuestion")
    suspend fun favoriteQuestion(@Body body: Map<String, String>): BaseResponse<Any>

    @POST("/Evaluation/Favorite/unFavoriteQuestion")
    suspend fun unFavoriteQuestion(@Body body: Map<String, String>): BaseResponse<Any>

    @POST("/Evaluation/Error/getClassify")
    suspend fun getClassify(@Body body: Map<String, String>): BaseResponse<List<ClassifyBean>>

    @POST("/Evaluation/Error/getTestList")
    suspend fun getTestList(@Body body: Map<String, String>): BaseResponse<List<TestBean>>

    @POST("/Evaluation/Error/getErrorList")
    suspend fun getErrorList(@Body body: Map<String, String>): BaseResponse<List<ErrorListBean>>

    @POST("/Evaluation/Error/deleteErrorQuestion")
    suspend fun deleteErrorQuestion(@Body body: Map<String, String>): BaseResponse<Any>

    @POST("/Evaluation/Error/getErrorDetail")
    suspend fun getErrorDetail(@Body body: Map<String, String>): BaseResponse<ErrorDetailBean>
}

object APIBrushQueRepository {

    /**
     * Both proxies are created on first use, which also forces HttpManager's lazy Retrofit to be
     * built at that moment. Anything Retrofit captures at build time must be set on HttpManager
     * before this point.
     */
    private val api by lazy { HttpManager.create(API::class.java) }
    private val brushApi by lazy { HttpManager.create(BrushQueAPI::class.java) }

    /**
     * 题库列表
     */
    suspend fun getTestCourse(): ResponseData<List<BrushCourseBean>> =
        brushCall { api.getTestCourse() }

    /**
     * 做题统计
     */
    suspend fun getDataStatistics(courseId: String): ResponseData<StatisticsBean> =
        brushCall(false) { brushApi.getDataStatistics(mapOf("courseId" to courseId)) }

    /**
     * 章节及其试卷
     */
    suspend fun getChapterTestList(courseId: String): ResponseData<List<ChapterBean>> =
        brushCall { brushApi.getChapterTestList(mapOf("courseId" to courseId)) }

    /**
     * Keeps the default showLoading of true. The functions that pass false (statistics, saving an
     * answer, solving a question, classify) run without loading callbacks.
     */
    suspend fun getMockExam(courseId: String): ResponseData<MockExamBean> =
        brushCall { brushApi.getMockExam(mapOf("courseId" to courseId)) }

    /**
     * 开始（或继续）答卷：mediaId 为试卷 id，多个用逗号分隔；错题练习不传
     */
    suspend fun startTest(courseId: String, mediaId: String, testpaperType: Int): ResponseData<TestPaperBean> =
        brushCall {
            // testpaperType is an Int but the body map holds only strings, so it is sent as its
            // decimal text; for example, 2 becomes "2".
            brushApi.startTest(
                mapOf("courseId" to courseId, "mediaId" to mediaId, "testpaperType" to "$testpaperType")
            )
        }

    /**
     * 保存一题的作答：answer 为选项序号，多选用逗号分隔，如 "0,2"
     */
    suspend fun postTestSuspendNewAction(testPaperResultId: String, answer: String, questionId: String): ResponseData<Any> =
        brushCall(false) {
            // Passes false, so HttpManager.call posts no loading callbacks for this save.
            brushApi.postTestSuspendNewAction(
                mapOf("testPaperResultId" to testPaperResultId, "answer" to answer, "questionId" to questionId)
            )
        }

    /**
     * 查看解析
     */
    suspend fun doSolveQuestion(
        testPaperResultId: String,
        answer: String,
        questionId: String,
        questionType: String
    ): ResponseData<Any> = brushCall(false) {
        // Sends the same body as the save call plus questionType, again with no loading callbacks.
        brushApi.doSolveQuestion(
            mapOf(
                "testPaperResultId" to testPaperResultId, "answer" to answer,
                "questionId" to questionId, "questionType" to questionType
            )
        )
    }

    /**
     * 交卷
     */
    suspend fun submitTest(testPaperResultId: String): ResponseData<TestScoreBean> =
        brushCall { brushApi.submitTest(mapOf("testPaperResultId" to testPaperResultId)) }

    suspend fun getHistoryList(courseId: String): ResponseData<List<HistoryRecordListBean>> =
        brushCall { brushApi.getHistoryList(mapOf("courseId" to courseId)) }

    suspend fun getCollectionList(courseId: String): ResponseData<List<ErrorListBean>> =
        brushCall { brushApi.getCollectionList(mapOf("courseId" to courseId)) }

    /**
     * 收藏、取消收藏：type 为 "testpaper"
     */
    suspend fun favoriteQuestion(type: String, testId: String, questionId: String): ResponseData<Any> =
        brushCall { brushApi.favoriteQuestion(mapOf("type" to type, "testId" to testId, "questionId" to questionId)) }

    /**
     * Takes the same three fields as favoriteQuestion; only the endpoint differs.
     */
    suspend fun unFavoriteQuestion(type: String, testId: String, questionId: String): ResponseData<Any> =
        brushCall { brushApi.unFavoriteQuestion(mapOf("type" to type, "testId" to testId, "questionId" to questionId)) }

    /**
     * 错题筛选：章节，以及一个章节的试卷
     */
    suspend fun getClassify(courseId: String): ResponseData<List<ClassifyBean>> =
        brushCall(false) { brushApi.getClassify(mapOf("courseId" to courseId)) }

    suspend fun getTestList(courseId: String, chapterId: String): ResponseData<List<TestBean>> =
        brushCall { brushApi.getTestList(mapOf("courseId" to courseId, "chapterId" to chapterId)) }

    /**
     * 错题列表：chapterId、testId 为空表示不筛选
     */
    suspend fun getErrorList(courseId: String, chapterId: String, testId: String): ResponseData<List<ErrorListBean>> =
        brushCall {
            // All three keys are always sent, even when a filter is blank.
            brushApi.getErrorList(mapOf("courseId" to courseId, "chapterId" to chapterId, "testId" to testId))
        }

    suspend fun deleteErrorQuestion(questionId: String): ResponseData<Any> =
        brushCall { brushApi.deleteErrorQuestion(mapOf("questionId" to questionId)) }

    /**
     * 题目详情（错题、收藏）
     */
    suspend fun getErrorDetail(questionId: String): ResponseData<ErrorDetailBean> =
        brushCall { brushApi.getErrorDetail(mapOf("questionId" to questionId)) }

    /**
     * Same as APIRepository's apiCall: code 1000 is success; any other code goes to
     * ExceptionRepository (1099 logs out) and comes back failed.
     */
    private suspend fun <T : Any> brushCall(
        showLoading: Boolean = true,
        function: suspend () -> BaseResponse<T>
    ): ResponseData<T> {
        // A failed result here means the request itself threw, from the network or from reading
        // the body, rather than the server returning a code.
        val result = HttpManager.call(showLoading, function)
        if (!result.isSuccess) {
            // Reported to onError with the transport error's code and message, then returned as
            // ResponseData.error carrying the same ResponseError.
            ExceptionRepository.onError(result.error.code, result.error.msg)
            return ResponseData.error(failed = result.error)
        }
        // Only code 1000 counts as success; a code such as 0 or 200 takes the failure path below.
        if (result.data.code == 1000) {
            return ResponseData.success(item = result.data.data as T)
        }
        // The two fallbacks differ. With a null message and code 1099, onFailed receives (1099,
        // "请求错误") while the caller gets failed with code 1099 and an empty msg.
        ExceptionRepository.onFailed(result.data.code, result.data.message ?: "请求错误")
        return ResponseData.failed(code = result.data.code, msg = result.data.message ?: "")
    }
}
