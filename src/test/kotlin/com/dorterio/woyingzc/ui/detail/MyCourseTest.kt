/*
 * Robolectric tests of the pages a user sees for courses they hold: the owned-course page
 * MyCourseDetailActivity and the My Courses list MyCourseActivity. Each test signs in with its own
 * phone number, so course grants and play reports on the shared server stay separate. The
 * owned-course test plays a lesson, opens the note dialog, and follows the download, materials and
 * sales-page links, checking the intents that nextStarted returns. The list test shows that both
 * bought and trial-played courses are listed, each opening a different page.
 */
package com.dorterio.woyingzc.ui.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoMaiDianRequest
import com.dorterio.woyingzc.ui.download.DownloadVideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The qualifiers give every test a 360dp by 760dp screen, so layout checks such as
 * headerBelowThePlayer measure at a fixed size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MyCourseTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun ownedCoursePlaysListsMaterialsTakesNotesAndLeadsOn() {
        logIn("13900060007")
        TestServer.server.backend().grantCourse("13900060007", "101")
        // The owned page reads the course id and publicCourse from these extras.
        val intent = Intent(app, MyCourseDetailActivity::class.java).putExtra("courseId", "101").putExtra("publicCourse", 1)
        val activity = Robolectric.buildActivity(MyCourseDetailActivity::class.java, intent).setup().get()
        waitFor("the course and its chapters") {
            activity.texts().containsAll(listOf("1.2 服务模型", "云计算入门", "课程目录", "在线测评", "课程资料", "下载"))
        }

        activity.tap("1.2 服务模型")
        // A lesson's video id appearing among the texts is how the test sees which video plays.
        waitFor("the video to play") { "vid101b" in activity.texts() }
        waitFor("the page below the player") { activity.headerBelowThePlayer() }
        activity.pressNote()
        waitFor("the note dialog") { activity.findViewById<EditText>(R.id.et_edit)?.isShown == true }

        activity.findViewById<View>(R.id.tv_download).performClick()
        val download = nextStarted()
        assertEquals(DownloadVideoActivity::class.java.name, download.component!!.className)
        assertEquals("101", download.getStringExtra("courseId"))
        // from_type 0 marks a download opened from a course; the service page sends 1.
        assertEquals(0, download.getIntExtra("from_type", -1))
        assertNotNull(download.getSerializableExtra("course_detail"))

        activity.tap("课程资料")
        waitFor("the materials") { "第一章讲义" in activity.texts() }
        // The download button is present on the chapters tab and gone on the materials tab.
        assertTrue("下载" !in activity.texts())

        activity.tap("课程详情")
        // The link leads to the sales page of the same course, and publicCourse is passed along.
        val sales = nextStarted()
        assertEquals(CourseDetailActivity::class.java.name, sales.component!!.className)
        assertEquals("101", sales.getStringExtra("courseId"))
        assertEquals(1, sales.getIntExtra("publicCourse", 0))
    }

    @Test
    fun myCoursesListsBoughtAndTriedCoursesAndOpensTheirPages() {
        logIn("13900060008")
        TestServer.server.backend().grantCourse("13900060008", "101")
        runBlocking { // a trial play of course 102, as its free video sends it
            // The report is sent directly, as the free video would send it, so course 102 counts
            // as tried without any purchase.
            APIRepository.sendVideoData(VideoMaiDianRequest(8, 0, 0, 360, "网络基础", "1.1 七层模型", "102101", 1, "102", 1, 1))
        }
        val activity = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        // Bought course 101 and tried course 102 both appear, each with its lesson count.
        waitFor("the list") { activity.texts().containsAll(listOf("云计算入门", "3课时", "网络基础", "2课时")) }

        activity.tap("云计算入门")
        val owned = nextStarted()
        assertEquals(MyCourseDetailActivity::class.java.name, owned.component!!.className)
        assertEquals("101", owned.getStringExtra("courseId"))
        assertEquals(1, owned.getIntExtra("publicCourse", 0))

        activity.tap("网络基础")
        // A tried but not bought course opens the sales page rather than the owned page.
        assertEquals(CourseDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun noCoursesShowsTheEmptyView() {
        // A new user with no courses gets the empty view and the page title.
        logIn("13900060009")
        val activity = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        waitFor("the empty view") { "暂无数据" in activity.texts() }
        assertEquals("我的课程", activity.findViewById<TextView>(R.id.tv_center).text)
    }
}
