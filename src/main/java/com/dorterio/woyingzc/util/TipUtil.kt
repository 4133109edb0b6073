/*
 * Shows DialogX tips of warning, success or error type by posting to the main looper, so any
 * thread may call them; the overloads that take owner forward only msg. toastCenterShow shows a
 * centered toast instead.
 */
package com.dorterio.woyingzc.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 提示弹窗，可在任意线程调用；owner 为发起提示的页面
 */
private fun tip(msg: String, type: WaitDialog.TYPE) {
    // A new main-looper Handler is created per call, and the dialog appears on a later main-thread
    // pass even when the call comes from the main thread.
    Handler(Looper.getMainLooper()).post { TipDialog.show(msg, type) }
}

fun tipWarning(msg: String) = tip(msg, WaitDialog.TYPE.WARNING)

@Suppress("UNUSED_PARAMETER")
fun tipWarning(owner: Any?, msg: String) = tip(msg, WaitDialog.TYPE.WARNING)

fun tipSuccess(msg: String) = tip(msg, WaitDialog.TYPE.SUCCESS)

@Suppress("UNUSED_PARAMETER")
fun tipSuccess(owner: Any?, msg: String) = tip(msg, WaitDialog.TYPE.SUCCESS)

@Suppress("UNUSED_PARAMETER")
fun tipError(owner: Any?, msg: String) = tip(msg, WaitDialog.TYPE.ERROR)

fun toastCenterShow(msg: String) {
    // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg)
}
