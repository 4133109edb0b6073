/*
 * Opens each list screen behind the Find tab's more links directly, not through the feed. It
 * checks their content against the test server's fixed data and where a click leads. open launches
 * an activity from a bare Intent, and list returns the screen's recycleView.
 */
package com.dorterio.woyingzc.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.item
import com.dorterio.woyingzc.ScreenKit.itemTexts
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.signIn
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lists behind "更多" on the Find tab. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /**
     * The Intent carries no extras, so each screen loads with what it does without them.
     */
    private inline fun <reified T : android.app.Activity> open(): T =
        launch(Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), T::class.java))

    /**
     * findViewById is platform-typed; on a screen without recycleView, the non-null return type
     * makes this throw at once.
     */
    private fun android.app.Activity.list(): RecyclerView = findViewById(R.id.recycleView)

    /**
     * The bought mark appears only on the course the signed-in user owns. Clicking that course
     * opens the "my" course screen.
     */
    @Test
    fun featuredCoursesShowPriceAndTheBoughtMark() {
        signIn("13800000005") // owns course 101
        val screen = open<RecommendClassListActivity>()
        waitFor("the featured courses") { screen.list().adapter!!.itemCount == 2 }
        assertTrue(screen.texts().contains("精选课程"))
        // texts lists an item's texts in view order: title, lesson count, price, then the bought
        // mark.
        assertEquals(listOf("云计算入门", "3课时", "¥199", "已购买"), texts(screen.list().item(0)))
        assertEquals(listOf("网络基础", "2课时", "¥99"), texts(screen.list().item(1)))
        screen.list().item(0).performClick()
        assertEquals(MyCourseDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun certificationServicesListEveryServiceAndContactTheAdvisor() {
        val screen = open<AuthServiceListActivity>()
        waitFor("the services") { screen.list().adapter!!.itemCount == 2 }
        assertEquals(listOf("认证考试辅导", "¥99", "实验环境", "¥49"), screen.list().itemTexts())
        // Contact on the second service shows the same tagged dialog, here in the activity's own
        // fragment manager.
        screen.list().item(1).findViewById<View>(R.id.btn_find_contact).performClick()
        waitFor("the advisor dialog") {
            (screen.supportFragmentManager.findFragmentByTag("ContactTeacherDialogFragment") as DialogFragment?)?.dialog?.isShowing == true
        }
    }

    @Test
    fun lecturersOpenTheLecturerPage() {
        val screen = open<LecturerListActivity>()
        // No wait: the 6 lecturers must be there as soon as launch returns.
        assertEquals(6, screen.list().adapter!!.itemCount)
        assertTrue(screen.texts().contains("讲师"))
        screen.list().item(0).performClick()
        // Launching the recorded Intent gives the detail page the clicked lecturer's extras.
        val page = launch<LecturerDetailActivity>(nextStarted())
        assertTrue(page.texts().contains("讲师速迎"))
    }

    @Test
    fun activitiesCarryTheLiveBadgeAndTheActivityPageShowsItsTitle() {
        val screen = open<JwtActivityListActivity>()
        assertEquals(6, screen.list().adapter!!.itemCount)
        val title = screen.list().item(0).findViewById<TextView>(R.id.tv_find_jet_title).text
        // startsWith rather than equality, so whatever the view shows after the title does not
        // matter.
        assertTrue(title.startsWith("直播RHCE在线虚拟实验室教学"))
        // nothing in the app opens the activity page; it works when started
        val page = open<JwtActivityDetailActivity>()
        assertTrue(page.findViewById<TextView>(R.id.tv_jwt_title).text.startsWith("招生说明会RHCE"))
    }
}
