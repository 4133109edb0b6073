/*
 * Robolectric tests of the first launch: the manifest's launcher intent starts SplashActivity, the
 * main looper is advanced past the splash delay, and a button on the agreement card is clicked.
 * Agreeing must store the agreement, start VerificationCodeLoginFirstActivity and finish the
 * splash. Declining must store nothing, start nothing and still finish.
 */
package com.dorterio.woyingzc.ui.splash

import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.repository.DialogAgreeRepository
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Only reads the property, so that its initialisation runs once before any test of the
            // class.
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    /** The launcher intent of the manifest, started as Android would, 2 s of splash later. */
    private fun launch(): Activity {
        // The !! fails the test when the manifest declares no launcher activity for the package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Runs main-looper work due within 2100 ms, so a task posted for exactly 2000 ms has run.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        return activity
    }

    private fun Activity.view(id: Int): View = window.decorView.findViewById(id)

    @Test
    fun firstStartShowsAgreementAndAgreeOpensSmsLogin() {
        val activity = launch()
        val card = activity.view(R.id.view_bg)
        val left = IntArray(2).also { card.getLocationInWindow(it) }[0]
        // With a decor width of 1080, a card width of 880 and a left offset of 100, the right
        // margin is 1080 - 880 - 100 = 100, which equals the left offset.
        assertEquals("the card is centred", activity.window.decorView.width - card.width - left, left)
        activity.view(R.id.btn_agree).performClick()
        // Runs the work the click posted before the assertions read its effects.
        ShadowLooper.idleMainLooper()

        assertTrue(DialogAgreeRepository.isAgree())
        // Takes the next intent the shadow application recorded. It is null when no activity was
        // started, as the decline test expects.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VerificationCodeLoginFirstActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineClosesTheApp() {
        val activity = launch()
        activity.view(R.id.tv_no_agree).performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(DialogAgreeRepository.isAgree())
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
