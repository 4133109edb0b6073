/*
 * Adapts Application.ActivityLifecycleCallbacks to one lambda that is called on every resume event
 * this instance receives, and ignores every other lifecycle event.
 */
package com.dorterio.woyingzc.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 只关心页面恢复的生命周期回调
 */
class ActivityLifecycle(private val resumed: (Activity) -> Unit) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Passes the resumed activity straight to the constructor lambda.
     */
    override fun onActivityResumed(activity: Activity) = resumed(activity)
    /**
     * The remaining callbacks are required by the interface and left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
