package com.dorterio.woyingzc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds (requests run on IO threads), at most about 5 s. */
fun waitUntil(done: () -> Boolean) {
    repeat(100) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not reached")
}

/** Every text shown in the activity's window, dialogs and tips of DialogX included. */
fun Activity.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/** Waits for a tip (or any text) to be shown in the activity. */
fun Activity.waitForText(text: String) = waitUntil { shownTexts().any { it.contains(text) } }

/** The next activity the app started, from any context. */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity

/** The visible view under [root] whose text is exactly [text]. */
fun findText(root: View, text: String): View {
    fun walk(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
        return null
    }
    return walk(root) ?: throw AssertionError("no view shows $text")
}
