/*
 * Shows a bottom-aligned notice after a course resource has been saved at path. It tells the user
 * where the file is and, for archive or exe files, that other tools are needed to open it.
 * Confirming stores the checkbox state through DialogSetRepository, hands the file to
 * FileUtil.openFile, then dismisses. The close icon only dismisses.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.repository.DialogSetRepository
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CourseResourceRarDialog {
    fun show(context: Context, path: String, courseResource: CourseResource) {
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_resource_rar_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val btnOK = v.findViewById<TextView>(R.id.tv_ok)
                val tvAddress = v.findViewById<TextView>(R.id.tv_resource_address)
                val isNoTips = v.findViewById<CheckBox>(R.id.checkbox)
                // Matching is case-sensitive because ignoreCase is false, so "zip" matches but
                // "ZIP" does not. Any extension outside these four leaves the address view with
                // whatever text the layout gives it.
                if (courseResource.ext.equals("rar", false) ||
                    courseResource.ext.equals("zip", false) ||
                    courseResource.ext.equals("7z", false)
                ) {
                    tvAddress.text =
                        "文件已下载至:" + path + "\n此文件为压缩文件，请在手机上安装相应的解压工具后再打开！"
                } else if (courseResource.ext.equals("exe", false)) {
                    tvAddress.text = "文件已下载至" + path + "\n此文件为exe安装包，请在电脑上安装使用！"
                }
                btnOK.setOnClickListener {
                    // The checkbox is read only here, on confirm. Ticking it and then leaving
                    // through the close icon stores nothing.
                    DialogSetRepository.setNoTips(isNoTips.isChecked)
                    // The path and the unchanged extension are passed straight through, so the
                    // opener receives the same ext value that chose the message.
                    FileUtil.openFile(path, courseResource.ext, context)
                    dialog.dismiss()
                }

                v.findViewById<ImageView>(R.id.iv_choose_close).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM).show()


    }
}
