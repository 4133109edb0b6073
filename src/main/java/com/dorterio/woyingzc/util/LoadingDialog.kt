/*
 * Remembers the activity last passed to the resumed callback registered by init, held weakly, and
 * shows one loading dialog on it at a time. show does nothing until init has run and a
 * FragmentActivity has resumed, and errors in show and dismiss are swallowed by runCatching.
 */
package com.dorterio.woyingzc.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 *  全局加载弹窗管理类
 */
@SuppressLint("StaticFieldLeak")
object LoadingDialog {

    /** 全局 activity  */
    private var currentActivity: WeakReference<Activity>? = null
    private var currentDialog: WeakReference<LoadingDialogFragment?>? = null

    fun init(application: Application) {
        //注册全局的activity的生命周期，用于保存当前的activity
        application.registerActivityLifecycleCallbacks(ActivityLifecycle(resumed = { activity ->
            currentActivity = WeakReference(activity)
        }))
    }

    fun show() {
        runCatching {
            (currentActivity?.get() as? FragmentActivity)?.let {
                // Any earlier dialog is closed first, even one not shown yet, so only one loading
                // dialog stays tracked.
                if (currentDialog?.get() != null) {
                    currentDialog?.get()?.dismiss()
                }

                // The new fragment is held only weakly, so dismiss reaches it only while it is
                // still alive.
                currentDialog = WeakReference(LoadingDialogFragment())
                currentDialog?.get()?.show(it.supportFragmentManager, "")
            }
        }
    }

    fun dismiss() {
        runCatching {
            currentDialog?.get()?.dismiss()
        }
    }
}
