/*
 * Tests the Learn tab and the screens it opens on a fixed 360x760 dp screen: the day header,
 * courses being learned, notes and the learning trail. Each test logs in a different user so their
 * records on the shared server do not mix. Records are created through learn, note and watch by
 * calling APIRepository directly, before learnTab opens, so the first load already sees them.
 * played checks that the next started Intent targets PlayVideoActivity and unpacks its
 * ScreenVideoParamBean for field checks.
 */
package com.dorterio.woyingzc.ui.learn

import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.item
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.ScreenKit.withText
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.func.polyv.PlayVideoActivity
import com.dorterio.woyingzc.func.polyv.ScreenVideoParamBean
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.bean.request.SaveCourseNoteRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoFinishRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoRequest
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.ui.detail.tap
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class LearnTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    // what a user does on the course pages, through the endpoints the players call
    private fun learn(courseId: String, lessonId: String) = runBlocking { APIRepository.learnFinishAction(VideoFinishRequest(courseId, lessonId, 1)) }
    /**
     * SaveCourseNoteRequest takes the lesson id before the course id, the reverse of this helper's
     * parameters.
     */
    private fun note(courseId: String, lessonId: String, text: String) =
        runBlocking { APIRepository.saveCourseNoteAction(SaveCourseNoteRequest(lessonId, courseId, text, 1)) }
    /**
     * Reports seconds watched for one lesson; the other VideoRequest arguments are the same for
     * every call.
     */
    private fun watch(courseId: String, lessonId: String, seconds: Int) =
        runBlocking { APIRepository.studyStatisticsReportAction(VideoRequest("1", 1, courseId, lessonId, seconds, 360, 1, "1")) }

    /** The main screen on its Learn tab, the overview loaded. */
    private fun learnTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_learn).performClick()
        // The header only starts with "学习" once the overview reply has been bound, which is the
        // signal to return.
        waitFor("the overview") { activity.findViewById<TextView>(R.id.tv_learn_day)?.text?.startsWith("学习") == true }
        return activity
    }

    /**
     * Finds the view whose text is the section title and takes tv_find_more from its parent, which
     * is that section's more link.
     */
    private fun MainActivity.moreOf(title: String) = (withTitle(title).parent as View).findViewById<View>(R.id.tv_find_more)
    private fun MainActivity.withTitle(title: String) = window.decorView.withText(title)

    private fun played(): ScreenVideoParamBean {
        val intent = nextStarted()
        assertEquals(PlayVideoActivity::class.java.name, intent.component!!.className)
        // The playback parameters travel as one Serializable extra, so the cast fails if another
        // type is sent.
        return intent.getSerializableExtra("screenVideoParamBean") as ScreenVideoParamBean
    }

    @Test
    fun overviewShowsDaysCoursesNotesAndTrailOrEmptyViews() {
        logIn("13900100001")
        val empty = learnTab()
        waitFor("the empty courses") { "暂无数据" in empty.texts() }
        // A user with no records has 0 days studied and 0 days in a row, and neither the notes nor
        // the trail section appears.
        assertEquals("学习0天，连续0天", empty.findViewById<TextView>(R.id.tv_learn_day).text.toString())
        assertFalse(empty.texts().any { it == "我的笔记" || it == "学习足迹" })

        // One finished lesson, one note and one watch report give each overview section some data.
        learn("101", "100101")
        note("101", "100102", "云计算笔记一")
        watch("102", "102101", 30)
        val activity = learnTab()
        val header = activity.findViewById<TextView>(R.id.tv_learn_day).text as Spanned
        assertEquals("学习1天，连续1天", header.toString())
        val colours = header.getSpans(0, header.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
        // distinct keeps first-appearance order, so the text colour must come before the accent
        // literal in the header's spans.
        assertEquals(listOf(app.getColor(R.color.color_333), 0xFFE37118.toInt()), colours.distinct())
        waitFor("the sections") { activity.texts().containsAll(listOf("正在学习", "云计算入门", "3课时", "网络基础", "2课时",
            "我的笔记", "云计算笔记一", "来自：云计算入门", "学习足迹", "1.1 什么是云计算")) }
        assertTrue("暂无数据" !in activity.texts())
    }

    @Test
    fun aCourseBeingLearnedOpensItsOwnedOrSalesPageAndMoreListsThemAll() {
        logIn("13900100002")
        // The backend grants this user course 101 only, so 101 counts as owned and 102 does not.
        TestServer.server.backend().grantCourse("13900100002", "101")
        learn("101", "100101")
        learn("102", "102101")
        val activity = learnTab()
        waitFor("the courses") { activity.texts().containsAll(listOf("云计算入门", "网络基础")) }

        activity.tap("云计算入门")
        val owned = nextStarted()
        assertEquals(MyCourseDetailActivity::class.java.name, owned.component!!.className)
        assertEquals("101", owned.getStringExtra("courseId"))
        // The owned course opens its "my" screen with publicCourse 1; the other course opens the
        // sales screen.
        assertEquals(1, owned.getIntExtra("publicCourse", 0))
        activity.tap("网络基础")
        val sales = nextStarted()
        assertEquals(CourseDetailActivity::class.java.name, sales.component!!.className)
        assertEquals("102", sales.getStringExtra("courseId"))

        activity.moreOf("正在学习").performClick()
        // Launching the recorded Intent opens the full in-progress list with the extras the more
        // link set.
        val list = launch<LearningListActivity>(nextStarted())
        waitFor("the list") { list.texts().containsAll(listOf("正在学习", "网络基础", "云计算入门")) }
        list.tap("云计算入门")
        assertEquals(MyCourseDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun notesListOpensFromTheLearnTabAndPullToRefreshShowsANewNote() {
        logIn("13900100003")
        note("101", "100101", "第一条笔记")
        note("102", "102101", "第二条笔记")
        val tab = learnTab()
        waitFor("the notes") { "第二条笔记" in tab.texts() }
        tab.moreOf("我的笔记").performClick()
        val activity = launch<LearnNoteListActivity>(nextStarted())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_note)
        waitFor("the notes") { list.adapter!!.itemCount == 2 }
        assertTrue(activity.texts().containsAll(listOf("我的笔记", "第二条笔记", "来自：网络基础", "第一条笔记", "来自：云计算入门")))

        // A note saved after the list loaded appears only after a refresh, and the newest note
        // comes first.
        note("103", "103101", "第三条笔记")
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.autoRefresh())
        waitFor("the refreshed notes") { list.adapter!!.itemCount == 3 && refresh.state == RefreshState.None }
        assertEquals(listOf("第三条笔记", "来自：数据库实战"), texts(list.item(0)))

        activity.tap("第一条笔记")
        val detail = nextStarted()
        assertEquals(LearnNoteDetailActivity::class.java.name, detail.component!!.className)
    }

    @Test
    fun aVideoNoteShowsCourseContentAndLessonAndPlaysIt() {
        logIn("13900100004")
        // Angle brackets in the note check how the note page's HTML escapes them.
        note("101", "100102", "服务模型 <IaaS>")
        val tab = learnTab()
        waitFor("the note") { "服务模型 <IaaS>" in tab.texts() }
        tab.tap("服务模型 <IaaS>")
        val activity = launch<LearnNoteDetailActivity>(nextStarted())
        assertTrue(activity.texts().containsAll(listOf("笔记详情", "云计算入门", "1.2 服务模型")))
        val html = shadowOf(activity.findViewById<WebView>(R.id.wv_note)).lastLoadDataWithBaseURL.data
        // The < is expected as &lt; and the > left as it is.
        assertTrue(html, html.contains("服务模型 &lt;IaaS>"))
        // a note with a picture keeps the picture's address
        val withImage = (activity.intent.getSerializableExtra("learnNote") as LearnNoteBean)
            .copy(replaceContent = "<p>图 <img src=\"https://example.com/a.png\" alt=\"a\"></p>")
        // The note is copied with a picture in its content; copy keeps every other field.
        // Intent(activity.intent) copies the extras and learnNote is replaced.
        val pictured = launch<LearnNoteDetailActivity>(Intent(activity.intent).putExtra("learnNote", withImage))
        val sources = mutableListOf<String?>()
        // The ImageGetter records each img src; returning null gives no drawable, so only the
        // collected addresses are checked.
        Html.fromHtml(shadowOf(pictured.findViewById<WebView>(R.id.wv_note)).lastLoadDataWithBaseURL.data, 0, { sources.add(it); null }, null)
        assertEquals(listOf("https://example.com/a.png"), sources)

        activity.findViewById<View>(R.id.view_note_bg).performClick()
        // Tapping the note's video area plays the note's lesson, non-free with videoType 0.
        val video = played()
        assertEquals(listOf("vid101b", "101", "100102", "1.2 服务模型", "云计算入门", "0"),
            listOf(video.polyvVid, video.courseId, video.lessonId, video.lessonName, video.courseName, video.free))
        assertEquals(0, video.videoType)
    }

    @Test
    fun aLessonOnTheLearningTrailReplaysFullScreen() {
        logIn("13900100005")
        // Lesson 102102 is learned twice with a lesson of 101 in between; the trail must still
        // list both lessons.
        learn("102", "102102")
        learn("101", "100101")
        learn("102", "102102")
        val activity = learnTab()
        waitFor("the trail") { activity.texts().containsAll(listOf("学习足迹", "1.2 交换与路由", "1.1 什么是云计算")) }
        activity.tap("1.1 什么是云计算")
        val video = played()
        assertEquals(listOf("vid101a", "101", "100101", "1"), listOf(video.polyvVid, video.courseId, video.lessonId, video.free))
        // polyvVideoSize is converted to Int so it can be compared with 300 in one list.
        assertEquals(listOf(0, 1, 300), listOf(video.videoType, video.publicCourse, video.polyvVideoSize.toInt()))
    }

    @Test
    fun notesListPagesByTwentyAndStopsAtTheEnd() {
        logIn("13900100006")
        // 23 notes give a full first page of 20 and a second page of 3.
        repeat(23) { note("101", "100101", "笔记${it + 1}") }
        // Built directly rather than from the Learn tab, so the list loads without any Intent
        // extras.
        val activity = Robolectric.buildActivity(LearnNoteListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_note)
        waitFor("page 1") { list.adapter!!.itemCount == 20 }
        val more = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(more.autoLoadMore())
        waitFor("page 2") { list.adapter!!.itemCount == 23 && more.state == RefreshState.None }
        // Position 22 is the last item. Notes come newest first, so the first note written is
        // last.
        assertEquals(listOf("笔记1", "来自：云计算入门"), texts(list.item(22)))
        assertTrue(activity.texts().contains(app.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)))
        // After the last page the layout refuses another load-more.
        assertFalse(more.autoLoadMore())
    }
}
