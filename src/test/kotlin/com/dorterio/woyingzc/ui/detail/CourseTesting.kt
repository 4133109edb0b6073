package com.dorterio.woyingzc.ui.detail

import android.app.Activity
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.withText
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.repository.UserRepository
import com.easefun.polyvsdk.activity.OnPolyvPlayerControllerListener
import com.easefun.polyvsdk.activity.PolyvPlayerFragment

/** Logs a user in through the server (a new phone is signed up) and keeps the session as the app
 *  does; returns the user's uid. */
fun logIn(phone: String): String {
    val user = TestServer.server.backend().signIn(phone)
    UserRepository.oauth_token = user["oauth_token"].asString
    UserRepository.oauth_token_secret = user["oauth_token_secret"].asString
    UserRepository.mId = user["uid"].asString
    return UserRepository.mId
}

/** Taps the text as a user would: on the nearest clickable view that holds it. */
fun Activity.tap(text: String) {
    var view = window.decorView.withText(text)
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/** FileProvider keeps each authority's roots in a static cache, but every Robolectric test has its
 *  own file dirs: forget them so a later test (and this one) resolves its own. */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

/** The page's header starts below the playing video, as it sat below the cover. */
fun Activity.headerBelowThePlayer(): Boolean {
    val player = findViewById<View>(R.id.frame_video_view)
    return player.height > 0 && findViewById<View>(R.id.iv_detail_title_bg).top >= player.bottom
}

/** The player's note button (the stand-in player has no controller views to tap). */
fun FragmentActivity.pressNote() {
    val player = supportFragmentManager.fragments.first { it is PolyvPlayerFragment }
    val listener = PolyvPlayerFragment::class.java.getDeclaredField("listener").apply { isAccessible = true }
    (listener.get(player) as OnPolyvPlayerControllerListener).onNoteClick()
}
