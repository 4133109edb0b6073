/*
 * Robolectric tests of CourseDetailActivity, the course sales page that also plays lessons. They
 * cover prices and tabs, free versus locked lessons, play and study reports on the server, the
 * HTML introduction, material downloads remembered in Room, notes, the evaluation link, taps made
 * before the course data arrives, and dialogs that survive recreation. reset runs both before and
 * after each test: it clears FileProvider's cached roots and turns off continuous play, which one
 * test switches on. open waits for a non-empty title, which signals that the course data has
 * loaded. The server's courseArea records plays, study, watched time and notes, and the tests
 * check those records.
 */
package com.dorterio.woyingzc.ui.detail.course

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.itemWithText
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.forgetFileProviderRoots
import com.dorterio.woyingzc.ui.detail.headerBelowThePlayer
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.ui.detail.pressNote
import com.dorterio.woyingzc.ui.detail.tap
import com.dorterio.woyingzc.ui.evaluation.BrushQueHomeListActivity
import com.easefun.polyvsdk.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * Tests sign in with distinct numbers so their grants and records on the shared server do not mix.
 */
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

    /**
     * Running before and after each test means neither the previous test's state nor this one's
     * leaks into another test.
     */
    @Before
    @After
    fun reset() {
        forgetFileProviderRoots()
        PlaySetRepository.setPlayContinue(false)
    }

    private fun intentFor(courseId: String) = Intent(app, CourseDetailActivity::class.java)
        .putExtra("courseId", courseId).putExtra("publicCourse", 1)

    private fun open(courseId: String): CourseDetailActivity {
        val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intentFor(courseId)).setup().get()
        // The title is empty until the course request returns, so a non-empty title is the sign
        // that data arrived.
        waitFor("the course") { activity.findViewById<TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        return activity
    }

    @Test
    fun courseForSaleShowsPriceCountsTabsAndBuyBar() {
        logIn("13900060001")
        val activity = open("101")

        val texts = activity.texts()
        // The texts list serves as the failure message, to show what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("云计算入门", "¥199", "3课时", "课程班级/配套服务")))
        // The learner count is matched by pattern, not by a fixed number.
        assertTrue(texts.any { it.matches(Regex("\\d+人已学")) })
        assertTrue(texts.containsAll(listOf("课程介绍", "课程目录", "在线测评", "课程资料")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_buy).visibility)

        // This button opens the basic services panel.
        activity.findViewById<View>(R.id.iv_right_back).performClick()
        waitFor("the basic services") { activity.texts().containsAll(listOf("在线答疑", "学习群")) }

        activity.tap("联系老师")
        waitFor("the advisor dialog") { advisor(activity)?.dialog?.isShowing == true }
        val name = advisor(activity)!!.dialog!!.findViewById<TextView>(R.id.tv_customer_name).text
        assertEquals("课程顾问", name.toString())
    }

    @Test
    fun freeVideoPlaysLockedOneAsksToBuy() {
        logIn("13900060002")
        val activity = open("101")
        activity.tap("课程目录")
        waitFor("the chapters") { "1.1 什么是云计算" in activity.texts() }

        activity.tap("1.1 什么是云计算")
        waitFor("the free video to play") { "vid101a" in activity.texts() }
        waitFor("the page below the player") { activity.headerBelowThePlayer() }
        // The server must record a play whose vCode belongs to the free first lesson.
        waitFor("the play report") {
            TestServer.server.courseArea().plays("13900060002").any { it["vCode"].asString == "100101" }
        }

        activity.tap("1.2 服务模型")
        // A locked lesson shows the buy tip, does not play, and adds nothing to the study trail.
        waitFor("the tip") { "请先购买课程！" in activity.texts() }
        assertTrue("vid101b" !in activity.texts())
        assertTrue(TestServer.server.courseArea().learned("13900060002").isEmpty())
    }

    @Test
    fun boughtCoursePlaysAnyVideoReportsStudyAndGoesOn() {
        logIn("13900060003")
        TestServer.server.backend().grantCourse("13900060003", "101")
        // Continuous play lets the next lesson start by itself once the current one ends.
        PlaySetRepository.setPlayContinue(true)
        val activity = open("101")
        // An owner gets no buy bar.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_buy).visibility)
        activity.tap("课程目录")
        waitFor("the chapters") { "1.2 服务模型" in activity.texts() }

        activity.tap("1.2 服务模型")
        waitFor("the video to play") { "vid101b" in activity.texts() }
        val area = TestServer.server.courseArea()
        // For a bought lesson, the study trail gains an entry, the next video starts, and the
        // watched time the server holds for that lesson reaches 3.
        waitFor("the lesson on the trail") { area.learned("13900060003").any { it.lessonId() == "100102" } }
        waitFor("the next video") { "vid101c" in activity.texts() }
        waitFor("the watched time") { area.watched("13900060003", "101", "100102") == 3 }
    }

    @Test
    fun introductionShowsTheHtmlWithItsImagesAndTheTeacher() {
        // Course 103 is opened without signing in.
        val activity = open("103")
        val web = activity.findViewById<WebView>(R.id.wv_content)
        // The shadow records the last loadDataWithBaseURL call, which is null until the page loads
        // HTML.
        waitFor("the html") { shadowOf(web).lastLoadDataWithBaseURL != null }

        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // The image tag must carry the inline width style and its relative src.
        assertTrue(html, html.contains("<img style=\"max-width:100%;height:auto\" src=\"static/img/course103.png\">"))
        assertTrue("张老师" in activity.texts())
    }

    @Test
    fun materialDownloadsOpensAndStaysDownloaded() {
        logIn("13900060004")
        TestServer.server.backend().grantCourse("13900060004", "101")
        val activity = open("101")
        activity.tap("课程资料")
        waitFor("the materials") { "第一章讲义" in activity.texts() }

        activity.tap("第一章讲义")
        // The download is written under the SDK's course resource directory.
        val file = File(FileUtil.getCourseResourceDir(app), "chapter1.txt")
        waitFor("the download") { downloadIcon(activity, "第一章讲义") == R.drawable.icon_download_have }
        assertEquals("第一章讲义：云计算是一种按需获取计算资源的模式。\n", file.readText())
        // The query runs on the IO dispatcher, off the main thread. It shows that the resource's
        // relative path is stored against the signed-in user.
        val stored = runBlocking(Dispatchers.IO) { RoomDao.courseResourceDao.getCourseResourceById("5001", UserRepository.mId) }
        assertEquals("course/101/chapter1.txt", stored)

        // A material that is already downloaded opens in a viewer, with the type taken from the
        // .txt file.
        activity.tap("第一章讲义")
        val view = nextStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)

        activity.tap("课程资料网盘")
        waitFor("the net-disk dialog") { "网盘地址：https://pan.example/s/course101" in activity.texts() }
        // The copy button puts the shown address on the clipboard.
        activity.tap("复制地址")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://pan.example/s/course101", clip.getItemAt(0).text)

        // A fresh activity must still show the download as done, while the net-disk row keeps the
        // plain icon.
        val again = open("101")
        again.tap("课程资料")
        waitFor("the materials") { "第一章讲义" in again.texts() }
        waitFor("the remembered download") { downloadIcon(again, "第一章讲义") == R.drawable.icon_download_have }
        assertEquals(R.drawable.icon_download, downloadIcon(again, "课程资料网盘"))
    }

    @Test
    fun evaluationTabOpensTheQuestionBankList() {
        // The evaluation tab works without signing in.
        val activity = open("101")
        activity.tap("在线测评")
        waitFor("the evaluation page") { activity.findViewById<View>(R.id.iv_eva_bg)?.isShown == true }

        activity.findViewById<View>(R.id.iv_eva_bg).performClick()
        assertEquals(BrushQueHomeListActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun noteOnThePlayingVideoIsSavedAndAnEmptyOneRefused() {
        logIn("13900060005")
        TestServer.server.backend().grantCourse("13900060005", "101")
        val activity = open("101")
        activity.tap("课程目录")
        // The second chapter's lessons appear only after its title is tapped.
        waitFor("the chapters") { "第二章 实践" in activity.texts() }
        activity.tap("第二章 实践")
        waitFor("the second chapter open") { "2.1 创建第一台云主机" in activity.texts() }
        activity.tap("2.1 创建第一台云主机")
        waitFor("the video to play") { "vid101c" in activity.texts() }

        activity.pressNote()
        waitFor("the note dialog") { activity.findViewById<EditText>(R.id.et_edit)?.isShown == true }
        // Saving with no text is refused with a tip.
        activity.tap("保存")
        waitFor("the refusal") { "请输入笔记内容" in activity.texts() }

        activity.findViewById<EditText>(R.id.et_edit).setText("先建 VPC 再建主机")
        activity.tap("保存")
        waitFor("the saved tip") { "保存成功" in activity.texts() }
        val notes = TestServer.server.courseArea().notes("13900060005")
        // Each saved note is checked by course id, lesson id and content.
        assertEquals(listOf("101/100201/先建 VPC 再建主机"), notes.map { "${it.courseId()}/${it.lessonId()}/${it.content()}" })
    }

    @Test
    fun notBoughtCourseKeepsMaterialsAndNotesLocked() {
        logIn("13900060006")
        val materials = open("101")
        materials.tap("课程资料")
        waitFor("the materials") { "第一章讲义" in materials.texts() }
        materials.tap("第一章讲义")
        waitFor("the tip") { "请先购买课程！" in materials.texts() }
        // The material is not downloaded, so its icon is unchanged.
        assertEquals(R.drawable.icon_download, downloadIcon(materials, "第一章讲义"))

        // A second activity checks the note button on a free lesson of an unbought course.
        val activity = open("101")
        activity.tap("课程目录")
        waitFor("the chapters") { "1.1 什么是云计算" in activity.texts() }
        activity.tap("1.1 什么是云计算")
        waitFor("the free video to play") { "vid101a" in activity.texts() }
        activity.pressNote()
        waitFor("the tip") { "请先购买课程！" in activity.texts() }
        // No note dialog view exists.
        assertTrue(activity.findViewById<View>(R.id.et_edit) == null)
    }

    @Test
    fun tapsBeforeTheCourseArrivesAreIgnored() {
        // The server holds the course request until the gate is counted down, so the taps below
        // happen before the course data exists.
        val gate = TestServer.server.hold("courseAboutAction")
        try {
            val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intentFor("101")).setup().get()
            activity.findViewById<View>(R.id.iv_course_sx).performClick()
            activity.findViewById<View>(R.id.iv_right_back).performClick()
            // The chapter list still loads while the held request waits.
            activity.tap("课程目录")
            waitFor("the chapters") { "1.1 什么是云计算" in activity.texts() }
            activity.tap("1.1 什么是云计算")
            // The buy button tapped above opened no dialog, and the lesson did not play.
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("BuyCourseOrServiceDialog"))
            assertTrue("vid101a" !in activity.texts())
            gate.countDown()
            waitFor("the course") { activity.findViewById<TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        } finally {
            // The gate is released again in finally, so an earlier failure does not leave the
            // request held.
            gate.countDown()
        }
    }

    @Test
    fun buyAndAdvisorDialogsComeBackAfterRecreation() {
        // The controller is kept so that recreate() can rebuild the same activity.
        val controller = Robolectric.buildActivity(CourseDetailActivity::class.java, intentFor("101")).setup()
        waitFor("the course") { controller.get().findViewById<TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        controller.get().tap("联系老师")
        waitFor("the advisor dialog") { advisor(controller.get())?.dialog?.isShowing == true }
        // This opens the buy dialog, which must also survive recreation.
        controller.get().findViewById<View>(R.id.iv_course_sx).performClick()

        controller.recreate()
        val activity = controller.get()
        waitFor("the advisor dialog") { advisor(activity)?.dialog?.isShowing == true }
        assertEquals("课程顾问", advisor(activity)!!.dialog!!.findViewById<TextView>(R.id.tv_customer_name).text.toString())
        val buy = activity.supportFragmentManager.findFragmentByTag("BuyCourseOrServiceDialog") as DialogFragment
        // The restored buy dialog keeps its class choice.
        assertEquals("标准班", buy.dialog!!.findViewById<TextView>(R.id.tv_choose_class).text.toString())
    }

    /**
     * A nullable lookup by tag, so polling sees null until the dialog is added.
     */
    private fun advisor(activity: CourseDetailActivity) =
        activity.supportFragmentManager.findFragmentByTag("ContactTeacherDialogFragment") as DialogFragment?

    /** The icon resource of the material row that shows title. */
    private fun downloadIcon(activity: CourseDetailActivity, title: String): Int {
        // itemWithText finds the list row holding the title. The shadow reports which drawable
        // resource the row's icon was created from.
        val row = activity.window.decorView.itemWithText(title)
        return shadowOf(row.findViewById<ImageView>(R.id.iv_file_download).drawable).createdFromResId
    }
}
