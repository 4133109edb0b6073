package com.dorterio.woyingzc.ui.detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.repository.UserRepository
import com.google.gson.JsonObject
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Signs a new user up through the server (code login) and keeps the session as the app does. */
fun signUp(phone: String) {
    val backend = TestServer.server.backend()
    backend.sendCode(JsonObject().apply { addProperty("phone", phone); addProperty("type", 3) })
    val info = backend.loginByCode(JsonObject().apply {
        addProperty("phone", phone); addProperty("yzm", backend.lastCode(phone, 3))
    })
    UserRepository.oauth_token = info["oauth_token"].asString
    UserRepository.oauth_token_secret = info["oauth_token_secret"].asString
    UserRepository.mId = info["uid"].asString
}

/** Runs the main looper (and lets the IO threads work) until check holds, for at most 10 s. */
fun waitUntil(what: String, check: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Every text on screen, dialogs included (DialogX draws into the activity's window). */
fun Activity.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.isShown) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

/** The shown view whose text is exactly text. */
fun Activity.viewWithText(text: String): View {
    var found: View? = null
    fun walk(v: View) {
        if (found == null && v is TextView && v.isShown && v.text.toString() == text) found = v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return found ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
}

/** Taps the text as a user would: on the nearest clickable view that holds it. */
fun Activity.tap(text: String) {
    var v: View = viewWithText(text)
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}
