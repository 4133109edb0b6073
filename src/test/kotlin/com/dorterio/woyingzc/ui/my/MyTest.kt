/*
 * Covers the "my" area: the dashboard tab in MainActivity, profile editing, feedback, cache and
 * play settings, the about page and the scholarship history. Tests sign a user in through logIn
 * and seed data through the TestServer backend or its my() store. They then drive the screens by
 * their bindings and assert on both the shown text and the server records. Two tests pin a 360×800
 * dp screen through @Config because their checks depend on layout or list visibility at that size.
 */
package com.dorterio.woyingzc.ui.my

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.detail.MyCourseActivity
import com.dorterio.woyingzc.ui.detail.MyServicesActivity
import com.dorterio.woyingzc.ui.detail.tap
import com.dorterio.woyingzc.ui.download.MyDownloadActivity
import com.dorterio.woyingzc.ui.evaluation.BrushQueHomeListActivity
import com.dorterio.woyingzc.ui.order.MyOrderActivity
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.databinding.ActivityAboutBinding
import com.dorterio.woyingzc.databinding.ActivityFeedbackBinding
import com.dorterio.woyingzc.databinding.ActivityMyAssetsBinding
import com.dorterio.woyingzc.databinding.ActivityPlaySetBinding
import com.dorterio.woyingzc.databinding.ActivitySetBinding
import com.dorterio.woyingzc.databinding.ActivityUserInfoBinding
import com.dorterio.woyingzc.findText
import com.dorterio.woyingzc.nextStarted
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.shownTexts
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.WebViewActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.waitForText
import com.dorterio.woyingzc.waitUntil
import com.easefun.polyvsdk.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /**
     * The Robolectric application, used both for explicit intents and to locate the cache
     * directory.
     */
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend get() = TestServer.server.backend()


    private fun <A : BaseActivity<*>> start(cls: Class<A>): A =
        Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <B> BaseActivity<*>.views() = binding as B

    /**
     * Builds a new MainActivity on each call and switches to the my tab. The wait ends once
     * tv_my_account exists, meaning the tab's view is inflated, not that its data has loaded.
     */
    private fun myTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_my).performClick()
        waitUntil { main.findViewById<TextView>(R.id.tv_my_account) != null }
        return main
    }

    private fun MainActivity.shows(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun dashboardShowsTheUserOrTheLoginPromptAndOpensEachRow() {
        // Clearing the repository first makes the dashboard show the login prompt. After logIn, a
        // second MainActivity shows the account.
        UserRepository.clear()
        val loggedOut = myTab()
        waitUntil { loggedOut.shows(R.id.tv_my_account) == "立即登录" }

        logIn("13600000005")
        backend.grantCourse("13600000005", "101")
        backend.grantService("13600000005", "201")
        val main = myTab()
        // The number is shown masked: 13600000005 appears as 136****0005. Both values are polled
        // together because the profile and the granted course arrive separately.
        waitUntil { main.shows(R.id.tv_my_account) == "136****0005" && main.shows(R.id.tv_my_course_num) == "1" }
        assertEquals(listOf("1", "0"), listOf(main.shows(R.id.tv_my_service_num), main.shows(R.id.tv_my_learn_time)))

        // Each tap must start exactly the listed screen. nextStarted takes one intent per tap, so
        // the loop checks them in turn, and the row text serves as the failure message.
        val rows = mapOf("我的订单" to MyOrderActivity::class.java, "我的测评" to BrushQueHomeListActivity::class.java,
            "我的助学金" to MyAssetsActivity::class.java, "我的下载" to MyDownloadActivity::class.java,
            "反馈建议" to FeedbackActivity::class.java)
        for ((row, screen) in rows) {
            main.tap(row)
            assertEquals(row, screen.name, nextStarted()!!.component!!.className)
        }
        val views = mapOf(R.id.tv_my_course_num to MyCourseActivity::class.java, R.id.tv_my_service to MyServicesActivity::class.java,
            R.id.iv_my_avatar to UserInfoActivity::class.java, R.id.iv_my_set to SetActivity::class.java)
        for ((id, screen) in views) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun editProfileSavesNameAndSex() {
        logIn("13600000001")
        val activity = start(UserInfoActivity::class.java)
        val b = activity.views<ActivityUserInfoBinding>()
        waitUntil { b.tvPhoneInfo.text.toString() == "13600000001" }

        b.etName.setText("王五")
        // getLocationOnScreen gives the left edge of the 女 button. With its width added, it must
        // fit within the display width, so the choice is reachable at this screen size.
        val girlLeft = IntArray(2).also { b.rbGirl.getLocationOnScreen(it) }[0]
        assertTrue("女 lies within the screen", b.rbGirl.width > 0 && girlLeft + b.rbGirl.width <= activity.resources.displayMetrics.widthPixels)
        b.rbGirl.performClick()
        b.btnSaveInfo.performClick()
        waitUntil { activity.isFinishing }

        val user = backend.user("13600000001")!!
        assertEquals("王五", user.get("nickname").asString)
        // Choosing 女 is stored on the server as "female". The saved name is also copied into
        // UserRepository.
        assertEquals("female", user.get("sex").asString)
        assertEquals("王五", UserRepository.nickname)
    }

    @Test
    fun feedbackIsSent() {
        val uid = logIn("13600000002")
        val activity = start(FeedbackActivity::class.java)
        val b = activity.views<ActivityFeedbackBinding>()
        b.etFeedbackContent.setText("播放页希望能倍速")
        // The counter shows characters typed against the 200 limit: the eight-character text gives
        // "8/200".
        assertEquals("8/200", b.tvFeedbackNum.text.toString())
        b.btnPost.performClick()
        waitUntil { activity.isFinishing }

        assertEquals(listOf("播放页希望能倍速"), TestServer.server.my().feedbackOf(uid))
    }

    @Test
    fun settingsShowAndClearTheCache() {
        // Writes a 2048-byte file into the cache dir, shown as "2.00KB" (2048 / 1024 = 2). After
        // clearing, the size must read "0.00B" and the file must be gone.
        val cached = File(FileUtil.getCacheAppDir(app), "img.cache").apply { writeBytes(ByteArray(2048)) }
        val activity = start(SetActivity::class.java)
        val b = activity.views<ActivitySetBinding>()
        assertEquals("2.00KB", b.tvHcNum.text.toString())

        b.tvClearData.performClick()
        activity.waitForText("确定要清除吗？")
        findText(activity.window.decorView, "确定").performClick()
        waitUntil { b.tvHcNum.text.toString() == "0.00B" }
        assertFalse(cached.exists())
    }

    @Test
    fun playSettingsAreKept() {
        val first = start(PlaySetActivity::class.java)
        // performClick toggles each box, so these asserts assume both start unchecked. The second
        // screen reading them back shows the choices are persisted, not held by the first
        // activity.
        first.views<ActivityPlaySetBinding>().cbPlaySet.performClick()
        first.views<ActivityPlaySetBinding>().cbDownloadWifi.performClick()
        assertTrue(PlaySetRepository.isPlayContinue())
        assertTrue(PlaySetRepository.isWifiDownload())
        assertFalse(PlaySetRepository.isWifiPlay())

        val again = start(PlaySetActivity::class.java).views<ActivityPlaySetBinding>()
        assertTrue(again.cbPlaySet.isChecked)
        assertFalse(again.cbPlayWifi.isChecked)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        val activity = start(AboutActivity::class.java)
        val b = activity.views<ActivityAboutBinding>()
        assertEquals("版本：1.0.0", b.tvAboutVersion.text.toString())
        b.tvAboutService.performClick()
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("web_url")!!.endsWith("userAgreementAction"))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun scholarshipBalanceAndHistoryByTab() {
        val uid = logIn("13600000004")
        // Booking 150.00 in and 50.00 out leaves 100.00, shown as "￥100.00". The first tab lists
        // both entries.
        TestServer.server.my().book(uid, "150.00", "助学金发放", "2026-01-01 10:00")
        TestServer.server.my().book(uid, "-50.00", "订单抵扣", "2026-01-02 10:00")
        val activity = start(MyAssetsActivity::class.java)
        val b = activity.views<ActivityMyAssetsBinding>()
        waitUntil { b.tvMyAsset.text.toString() == "￥100.00" && activity.shownTexts().contains("订单抵扣") }
        assertTrue(activity.shownTexts().contains("助学金发放"))

        // Tab 1 lists only the outgoing entry: the grant row disappears and "-50.00" stays.
        b.tabOrder.getTabAt(1)!!.select()
        waitUntil { !activity.shownTexts().contains("助学金发放") && activity.shownTexts().contains("-50.00") }

        b.tvSchoolRule.performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun feedbackAndProfileRefusals() {
        logIn("13600000003")
        val feedback = start(FeedbackActivity::class.java)
        val f = feedback.views<ActivityFeedbackBinding>()
        f.btnPost.performClick()
        feedback.waitForText("反馈内容不能为空！")
        // Filling exactly 200 characters and appending one more must be refused with a message,
        // leaving the length at 200.
        f.etFeedbackContent.setText("字".repeat(200))
        f.etFeedbackContent.setSelection(200)
        f.etFeedbackContent.text.append("多")
        feedback.waitForText("最多输入200字")
        assertEquals(200, f.etFeedbackContent.text.length)

        val profile = start(UserInfoActivity::class.java)
        val p = profile.views<ActivityUserInfoBinding>()
        waitUntil { p.tvPhoneInfo.text.isNotEmpty() }
        // An empty name must keep the profile screen open. The final check confirms that the
        // refused feedback above recorded nothing for this user.
        p.etName.setText("")
        p.btnSaveInfo.performClick()
        profile.waitForText("用户姓名不能为空！")
        assertFalse(profile.isFinishing)
        assertTrue(TestServer.server.my().feedbackOf(backend.user("13600000003")!!.get("uid").asString).isEmpty())
    }
}
