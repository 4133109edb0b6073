/*
 * Shows a bottom-aligned dialog with a course resource's title and link, and a button that copies
 * the link to the clipboard. The views are looked up inside onBind, so they are wired only once
 * the dialog inflates its layout. Both the copy action and the close icon dismiss the dialog.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource
import com.dorterio.woyingzc.util.SpannableHelper
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object CourseResourceDialog {
    fun show(context: Context, courseResource: CourseResource) {
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_resource_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvTitle = v.findViewById<TextView>(R.id.tv_resource_title)
                val tvCopyAddress = v.findViewById<TextView>(R.id.tv_copy_address)
                val tvAddress = v.findViewById<TextView>(R.id.tv_resource_address)
                // Two text segments are chained: the label prefix and then the resource url. Each
                // color call follows the segment it styles, so the label is dark grey and the url
                // is blue-grey in a single styled string.
                val spannable = SpannableHelper.Builder().text("网盘地址：").color("#333333")
                    .text(courseResource.url).color("#5E87AC").build()
                tvTitle.text = courseResource.title
                tvAddress.text = spannable
                tvCopyAddress.setOnClickListener {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Only the url goes on the clipboard, not the title. The clip's label reuses
                    // the prefix text.
                    val clipData = ClipData.newPlainText("网盘地址", courseResource.url)
                    clipboardManager.setPrimaryClip(clipData)
                    // Dismissing right after copying means one tap both copies the link and closes
                    // the sheet.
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
