/*
 * Robolectric tests of service pages: ServicesDetailActivity for sale, MyServicesDetailActivity
 * for joined services, and the MyServicesActivity list. Each test signs in with its own number,
 * and the server grants courses or services to that user before the page opens. open waits for a
 * non-empty title as the sign that the service data loaded. reset turns continuous play off before
 * and after each test, because one test turns it on. Plays are checked through the server's
 * courseArea records, and page links are checked through the intents that nextStarted returns.
 */
package com.dorterio.woyingzc.ui.detail.service

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.MyServicesActivity
import com.dorterio.woyingzc.ui.detail.MyServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.headerBelowThePlayer
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.ui.detail.tap
import com.dorterio.woyingzc.ui.download.DownloadVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fixed 360dp by 760dp screen keeps the header-below-player check measurable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ServiceDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    @Before
    @After
    fun reset() {
        PlaySetRepository.setPlayContinue(false)
    }

    /**
     * The service id and publicCourse are passed as extras, as the app's own links pass them.
     */
    private fun open(serviceId: String): ServicesDetailActivity {
        val intent = Intent(app, ServicesDetailActivity::class.java)
            .putExtra("serviceId", serviceId).putExtra("publicCourse", 1)
        val activity = Robolectric.buildActivity(ServicesDetailActivity::class.java, intent).setup().get()
        waitFor("the service") { activity.findViewById<TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        return activity
    }

    @Test
    fun serviceForSaleShowsBriefTagsBuyBarAndAdvisor() {
        logIn("13900070001")
        val activity = open("201")

        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("认证考试辅导", "¥99", "考前串讲", "模拟练习")))
        // The enrolment count is matched by pattern, not by value.
        assertTrue(texts.any { it.matches(Regex("\\d+人已报名")) })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_buy).visibility)

        // This button opens the basic services panel.
        activity.findViewById<View>(R.id.iv_right_back).performClick()
        waitFor("the basic services") { "基础服务" in activity.texts() }

        activity.tap("联系老师")
        // A lambda re-runs the lookup on every poll, so the dialog is found once it is added.
        val advisor = { activity.supportFragmentManager.findFragmentByTag("ContactTeacherDialogFragment") as DialogFragment? }
        waitFor("the advisor dialog") { advisor()?.dialog?.isShowing == true }
        assertEquals("课程顾问", advisor()!!.dialog!!.findViewById<TextView>(R.id.tv_customer_name).text.toString())
    }

    @Test
    fun basicServicesTapAfterTheServiceFailedIsIgnored() {
        // The server knows no service 999, so loading fails and the page shows the failure text.
        val intent = Intent(app, ServicesDetailActivity::class.java).putExtra("serviceId", "999")
        val activity = Robolectric.buildActivity(ServicesDetailActivity::class.java, intent).setup().get()
        waitFor("the failure") { "服务不存在" in activity.texts() }

        activity.findViewById<View>(R.id.iv_right_back).performClick()
        // After the failure, the basic services tap opens nothing.
        assertTrue("基础服务" !in activity.texts())
    }

    @Test
    fun videoOfAServiceNotJoinedAsksToBuy() {
        logIn("13900070002")
        val activity = open("201")
        waitFor("the videos") { "考试说明" in activity.texts() }

        activity.tap("考试说明")
        // A service the user has not joined shows the buy tip, plays nothing and sends no play
        // report.
        waitFor("the tip") { "请先购买服务！" in activity.texts() }
        assertTrue("vid201a" !in activity.texts())
        assertTrue(TestServer.server.courseArea().plays("13900070002").isEmpty())
    }

    @Test
    fun joinedServicePlaysReportsAndGoesOn() {
        logIn("13900070003")
        TestServer.server.backend().grantService("13900070003", "201")
        // Continuous play lets the next video start on its own.
        PlaySetRepository.setPlayContinue(true)
        val activity = open("201")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_buy).visibility)
        waitFor("the videos") { "考试说明" in activity.texts() }

        activity.tap("考试说明")
        waitFor("the video to play") { "vid201a" in activity.texts() }
        waitFor("the page below the player") { activity.headerBelowThePlayer() }
        waitFor("the play report") {
            // The server must record the play under the first video's vCode.
            TestServer.server.courseArea().plays("13900070003").any { it["vCode"].asString == "20101" }
        }
        waitFor("the next video") { "vid201b" in activity.texts() }
    }

    @Test
    fun introductionAndSupportingCoursesOpenOwnedOrSalesPage() {
        logIn("13900070004")
        TestServer.server.backend().grantCourse("13900070004", "101")
        val activity = open("201")

        activity.tap("服务介绍")
        val web = { activity.findViewById<WebView>(R.id.wv_content) }
        // The WebView can be absent until the tab is built, so the check tests for null first.
        waitFor("the html") { web() != null && shadowOf(web()).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web()).lastLoadDataWithBaseURL.data.contains("考前串讲与模拟练习"))

        activity.tap("配套课程")
        // Course 101 was granted, so it opens the owned page; course 102 was not, so it opens the
        // sales page.
        waitFor("the courses") { activity.texts().containsAll(listOf("云计算入门", "网络基础")) }
        activity.tap("云计算入门")
        val owned = nextStarted()
        assertEquals(MyCourseDetailActivity::class.java.name, owned.component!!.className)
        assertEquals("101", owned.getStringExtra("courseId"))
        activity.tap("网络基础")
        assertEquals(CourseDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun ownedServicePlaysAndLeadsToSalesPageAndDownloads() {
        logIn("13900070005")
        TestServer.server.backend().grantService("13900070005", "202")
        val intent = Intent(app, MyServicesDetailActivity::class.java).putExtra("serviceId", "202").putExtra("publicCourse", 1)
        val activity = Robolectric.buildActivity(MyServicesDetailActivity::class.java, intent).setup().get()
        waitFor("the service and its videos") {
            activity.texts().containsAll(listOf("实验环境介绍", "实验环境", "服务目录", "配套课程"))
        }

        activity.tap("实验环境介绍")
        waitFor("the video to play") { "vid202a" in activity.texts() }
        waitFor("the page below the player") { activity.headerBelowThePlayer() }

        // The service details link opens the sales page of the same service.
        activity.tap("服务详情")
        val sales = nextStarted()
        assertEquals(ServicesDetailActivity::class.java.name, sales.component!!.className)
        assertEquals("202", sales.getStringExtra("serviceId"))

        activity.findViewById<View>(R.id.tv_download_service).performClick()
        val download = nextStarted()
        assertEquals(DownloadVideoActivity::class.java.name, download.component!!.className)
        // The service id travels in the courseId extra, and from_type is 1 here where a course
        // page sends 0.
        assertEquals("202", download.getStringExtra("courseId"))
        assertEquals(1, download.getIntExtra("from_type", -1))
    }

    @Test
    fun myServicesListsJoinedServicesAndOpensThem() {
        logIn("13900070006")
        TestServer.server.backend().grantService("13900070006", "201")
        val activity = Robolectric.buildActivity(MyServicesActivity::class.java).setup().get()
        // Only the joined service 201 is listed; service 202, which this user has not joined, is
        // absent.
        waitFor("the list") { "认证考试辅导" in activity.texts() }
        assertTrue("实验环境" !in activity.texts())

        activity.tap("认证考试辅导")
        val owned = nextStarted()
        assertEquals(MyServicesDetailActivity::class.java.name, owned.component!!.className)
        // The list opens the owned page with the service id and publicCourse 1.
        assertEquals("201", owned.getStringExtra("serviceId"))
        assertEquals(1, owned.getIntExtra("publicCourse", 0))
    }
}
