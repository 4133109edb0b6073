/*
 * Robolectric tests of the main screen: which tab it starts on, what the long press and back key
 * do, the shared loading dialog, and the in-app update offer. Most tests build MainActivity
 * through launch, which also idles the main looper so the work posted during setup runs first.
 * Screen content comes from TestServer, so checks poll with waitFor until the texts or dialogs
 * appear. The update test changes the version the server advertises and puts the older one back in
 * finally, so later launches are not offered an update.
 */
package com.dorterio.woyingzc.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.ui.home.HomeFragment
import com.dorterio.woyingzc.util.LoadingDialog
import com.dorterio.woyingzc.util.LoadingDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * Reading TestServer.server forces its initialization before any test in the class builds an
     * activity that sends requests; the value itself is discarded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /**
     * The Robolectric application, used for file directories, the package name and the record of
     * started activities.
     */
    private val app: App = ApplicationProvider.getApplicationContext()

    /**
     * setup() drives the activity through create, start and resume. Idling the main looper
     * afterwards runs the messages posted during those steps, such as fragment transactions,
     * before any assertion reads the views.
     */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Looks up the update dialog by its "updateApp" tag. The nullable cast yields null when no
     * such fragment was added, so tests can assert that no update was offered.
     */
    private fun MainActivity.updateDialog(): DialogFragment? =
        supportFragmentManager.findFragmentByTag("updateApp") as DialogFragment?

    @Test
    fun findIsTheStartTabLongPressShowsNoTipAndBackAsksOnce() {
        val activity = launch()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.navigation_find, navView.selectedItemId)
        // The child manager's primary navigation fragment is the destination currently shown. The
        // `!!` fails the test if the nav host container is missing.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        // The tab titles come from the server, so the check polls until both appear.
        waitFor("the tabs") { activity.texts().containsAll(listOf("推荐", "新上好课")) }

        // a long press is consumed by the app's listener, so the item's tooltip never shows
        val item = navView.findViewById<View>(R.id.navigation_find)
        // onLongClick returning true means the listener consumed the press.
        assertTrue(shadowOf(item).onLongClickListener.onLongClick(item))

        // first back only asks; the activity stays (the second press ends the process)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The prompt toast is the only visible effect of the first press, and isFinishing stays
        // false.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun findWorksAgainWhenBackReturnsToIt() {
        val activity = launch()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        waitFor("the tabs") { activity.texts().containsAll(listOf("推荐", "新上好课", "云计算")) }
        // Setting selectedItemId switches tabs as a tap would. The idle lets the navigation
        // transaction run before back is pressed.
        navView.selectedItemId = R.id.navigation_my
        ShadowLooper.idleMainLooper()
        // back navigation gives the kept Find page a new view
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_find, navView.selectedItemId)
        // The texts must reappear, which shows that the recreated view was filled again.
        waitFor("the tabs again") { activity.texts().containsAll(listOf("推荐", "新上好课", "云计算")) }
    }

    @Test
    fun loadingShowsOneDialogThatCannotBeCancelledAndIsClosedAfterQuickRepeats() {
        val activity = launch()
        // transactions run without idling the looper, so no request's own loading calls come between
        LoadingDialog.show()
        // Commits the fragment transaction queued by show() without idling the looper.
        activity.supportFragmentManager.executePendingTransactions()
        // single() fails if there is no loading dialog or if there is more than one.
        val first = activity.supportFragmentManager.fragments.filterIsInstance<LoadingDialogFragment>().single()
        assertFalse(shadowOf(first.dialog).isCancelable)
        LoadingDialog.dismiss()
        // a second show comes before the first dialog is up
        LoadingDialog.show()
        LoadingDialog.show()
        // Sequence: dismiss, show, show, dismiss. After these run together, no dialog may remain,
        // so two shows do not leave an extra dialog behind one dismiss.
        LoadingDialog.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<LoadingDialogFragment>())
    }

    @Test
    fun updateIsOfferedOnlyForANewerVersionAndInstallsTheDownloadedApk() {
        // Whatever happens below, finally restores the server's advertised version to 0.0.1.
        try {
            // neither an older version nor the installed one (1.0.0, version code 100) is offered
            for (served in listOf("0.0.1", "1.0.0")) {
                TestServer.server.backend().setAppVersion(3, served, "0")
                val current = launch()
                // ViewModelProvider with the activity as owner returns the activity-scoped
                // MainViewModel. A non-null updateAppLiveData value means the version check has
                // finished.
                val checked = ViewModelProvider(current)[MainViewModel::class.java].updateAppLiveData
                waitFor("the update check") { checked.value != null }
                // The looper is idled so that a dialog the check would add gets committed before
                // the null assertion. The served version is the assertion message, so a failure
                // names it.
                ShadowLooper.idleMainLooper()
                assertNull(served, current.updateDialog())
            }

            // 1.0.1 is newer than the installed 1.0.0, so this time the dialog must be offered.
            TestServer.server.backend().setAppVersion(3, "1.0.1", "0")
            // The controller is kept so the activity can be recreated later.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            waitFor("the update dialog") { activity.updateDialog()?.dialog?.isShowing == true }
            // The dialog window's decor view is the root for reading texts and finding the
            // buttons.
            var dialog = activity.updateDialog()!!.dialog!!.window!!.decorView
            assertTrue(texts(dialog).containsAll(listOf("v1.0.1", "修复已知问题，提升稳定性", "暂不更新")))

            // a failed download gives the buttons back
            val apk = File(app.getExternalFilesDir(null) ?: app.filesDir, "wyzc.apk")
            // The directory created at this path is what makes the first download fail. It is
            // deleted once the buttons return, so the later download can complete.
            val part = File(apk.path + ".d6d").apply { mkdirs() }
            dialog.findViewById<View>(R.id.btn_update).performClick()
            waitFor("the buttons back") { dialog.findViewById<View>(R.id.btn_update).isShown }
            part.delete()

            // the dialog comes back after the screen is re-created
            val recreated = controller.recreate().get()
            ShadowLooper.idleMainLooper()
            waitFor("the update dialog again") { recreated.updateDialog()?.dialog?.isShowing == true }
            dialog = recreated.updateDialog()!!.dialog!!.window!!.decorView
            assertTrue(texts(dialog).contains("v1.0.1"))

            dialog.findViewById<View>(R.id.btn_update).performClick()
            // peekNextStartedActivity leaves the intent in place, so nextStarted below still
            // receives it.
            waitFor("the installer") { shadowOf(app).peekNextStartedActivity() != null }
            val install = nextStarted()
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("content", install.data!!.scheme)
            // The APK is handed to the installer as a content URI under the app's fileprovider
            // authority.
            assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
            val size = TestServer.server.backend().fileBytes("app.apk")!!.size.toLong()
            // The test polls until the file on disk is as long as the server's app.apk.
            com.dorterio.woyingzc.waitUntil { apk.length() == size }
        } finally {
            TestServer.server.backend().setAppVersion(3, "0.0.1", "0")
        }
    }
}
