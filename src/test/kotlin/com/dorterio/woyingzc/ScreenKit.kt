package com.dorterio.woyingzc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.repository.UserRepository
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Helpers for screen tests: wait on the main looper, read what a screen shows, log in. */
object ScreenKit {

    /** Runs the main looper (and its clock) until cond holds; fails after 10 s. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** Texts of the visible TextViews under view. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun Activity.texts(): List<String> = texts(window.decorView)

    /** The item view at position, scrolled into view. */
    fun RecyclerView.item(position: Int): View {
        scrollToPosition(position)
        waitFor("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Texts of every item of the list, each scrolled into view in turn. */
    fun RecyclerView.itemTexts(): List<String> = (0 until adapter!!.itemCount).flatMap { texts(item(it)) }

    /** The first view under root showing exactly text. */
    fun View.withText(text: String): View = find(this) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no view shows \"$text\" in ${texts(this)}")

    /** The list item (a RecyclerView's child) showing text, for a click. */
    fun View.itemWithText(text: String): View {
        var view = withText(text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The activity the app started last (consumed), or a failure. */
    fun nextStarted(): Intent = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        ?: throw AssertionError("no activity was started")

    /** Starts the activity the app asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent)
            .setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Logs a seeded user in through the server, as the login screens store it. */
    fun signIn(phone: String) {
        val user = TestServer.server.backend().signIn(phone)
        UserRepository.oauth_token = user["oauth_token"].asString
        UserRepository.oauth_token_secret = user["oauth_token_secret"].asString
    }
}
