/*
 * View visibility shortcuts and click-to-finish helpers.
 */
package com.dorterio.woyingzc.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

/**
 * 点击关闭所在的页面
 */
fun View.clickFinish() = setOnClickListener {
    // Unwraps ContextWrapper layers until an Activity is found; if none is found, the click does
    // nothing.
    var context: Context? = context
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    (context as? Activity)?.finish()
}

/**
 * Finishes the receiver activity directly, with no context search.
 */
fun Activity.clickFinish(view: View) = view.setOnClickListener { finish() }
