/*
 * Shows a DialogX confirmation whose wording depends on type; only the OK button runs onConfirm.
 */
package com.dorterio.woyingzc.widget

import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 非Wi-Fi网络下播放(type 0)或下载(type 1)前的确认框，确认后执行 onConfirm
 */
class PlayNetworkDialog(private val onConfirm: () -> Unit) {

    fun show(type: Int) {
        // Any type other than 1 is treated as play.
        val action = if (type == 1) "下载" else "播放"
        MessageDialog.show("提示", "当前为非Wi-Fi网络，${action}将消耗手机流量，是否继续？", "继续$action", "取消")
            .setOkButton { _, _ ->
                onConfirm()
                // Returning false lets the dialog close after the action runs.
                false
            }
    }
}
