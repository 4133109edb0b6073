package com.dorterio.woyingzc.ui.detail.course

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.ui.detail.signUp
import com.dorterio.woyingzc.ui.detail.tap
import com.dorterio.woyingzc.ui.detail.texts
import com.dorterio.woyingzc.ui.detail.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View
import com.dorterio.woyingzc.repository.PlaySetRepository

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CourseDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    private fun open(courseId: String): CourseDetailActivity {
        val intent = Intent(app, CourseDetailActivity::class.java)
            .putExtra("courseId", courseId).putExtra("publicCourse", 1)
        val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        waitUntil("the course") { activity.findViewById<android.widget.TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        return activity
    }

    @Test
    fun courseForSaleShowsPriceCountsTabsAndBuyBar() {
        signUp("13900060001")
        val activity = open("101")

        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("云计算入门", "¥199", "3课时", "0人已学", "课程班级/配套服务")))
        assertTrue(texts.containsAll(listOf("课程介绍", "课程目录", "在线测评", "课程资料")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_buy).visibility)

        activity.findViewById<View>(R.id.iv_right_back).performClick()
        waitUntil("the basic services") { activity.texts().containsAll(listOf("在线答疑", "学习群")) }
    }

    @Test
    fun freeVideoPlaysLockedOneAsksToBuy() {
        signUp("13900060002")
        val activity = open("101")
        activity.tap("课程目录")
        waitUntil("the chapters") { "1.1 什么是云计算" in activity.texts() }

        activity.tap("1.1 什么是云计算")
        waitUntil("the free video to play") { "vid101a" in activity.texts() }
        waitUntil("the play report") {
            TestServer.server.courseArea().plays("13900060002").any { it["vCode"].asString == "100101" }
        }

        activity.tap("1.2 服务模型")
        waitUntil("the tip") { "请先购买课程！" in activity.texts() }
        assertTrue("vid101b" !in activity.texts())
        assertTrue(TestServer.server.courseArea().learned("13900060002").isEmpty())
    }

    @Test
    fun boughtCoursePlaysAnyVideoReportsStudyAndGoesOn() {
        signUp("13900060003")
        TestServer.server.backend().grantCourse("13900060003", "101")
        PlaySetRepository.setPlayContinue(true)
        val activity = open("101")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_buy).visibility)
        activity.tap("课程目录")
        waitUntil("the chapters") { "1.2 服务模型" in activity.texts() }

        activity.tap("1.2 服务模型")
        waitUntil("the video to play") { "vid101b" in activity.texts() }
        val area = TestServer.server.courseArea()
        waitUntil("the lesson on the trail") { area.learned("13900060003").any { it.lessonId() == "100102" } }
        waitUntil("the next video") { "vid101c" in activity.texts() }
        waitUntil("the watched time") { area.watched("13900060003", "101", "100102") == 3 }
        PlaySetRepository.setPlayContinue(false)
    }
}
