/*
 * Shows a bottom-aligned dialog with a semi-transparent mask, where the user either types an
 * amount of bursary or ticks a checkbox to skip entering one. The confirm button checks the typed
 * amount and passes the result to the caller's callback, then dismisses the dialog. The close icon
 * dismisses the dialog without invoking the callback.
 */
package com.dorterio.woyingzc.ui.order.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.util.SpannableHelper
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView

object BursaryDialog {
    fun show(
        context: Context,
        useMaxScholarship: Int,
        scholarship: String,
        callback: (bursaryNum: String) -> Unit,
    ) {
        CustomDialog(object :
            OnBindView<CustomDialog>(R.layout.dialog_school_money_view) {

            override fun onBind(dialog: CustomDialog, v: View) {
                val tvMoneyNum = v.findViewById<TextView>(R.id.tv_money_num)
                val btnOk = v.findViewById<Button>(R.id.btn_ok)
                val cbUseMoney = v.findViewById<CheckBox>(R.id.cb_use_money)
                val scholarshipEt = v.findViewById<EditText>(R.id.et_money)
                // Builds one line of four coloured spans, with the balance and the course limit in
                // orange; the scholarship string is inserted as given.
                tvMoneyNum.text = SpannableHelper.Builder().apply {
                    text("助学金余额").color("#68737D")
                    text("¥$scholarship").color("#EE8214")
                    text("，当前课程可使用助学金").color("#68737D")
                    text("¥$useMaxScholarship").color("#EE8214")
                }.build()
                btnOk.setOnClickListener {
                    val scholarshipNum = scholarshipEt.text.toString()
                    // When the box is ticked, the typed text is ignored and the callback gets an
                    // empty string.
                    if (!cbUseMoney.isChecked) {
                        // Empty or non-numeric input, such as "" or "abc", shows a warning and
                        // keeps the dialog open.
                        if (scholarshipNum.toDoubleOrNull() == null) {
                            TipDialog.show("请输入使用助学金金额！", WaitDialog.TYPE.WARNING)
                            return@setOnClickListener
                        }
                        // The parsed value is compared with the integer limit: with a limit of 50,
                        // "50" passes and "50.5" is rejected. The callback gets the raw text, not
                        // the parsed number.
                        if (scholarshipNum.toDouble() > useMaxScholarship) {
                            TipDialog.show("超出当前课程可使用助学金的金额", WaitDialog.TYPE.WARNING)
                            return@setOnClickListener
                        }
                        callback(scholarshipNum)
                        dialog.dismiss()
                    } else {
                        callback("")
                        dialog.dismiss()
                    }
                }
                // Hide the amount input while the checkbox is checked
                cbUseMoney.setOnClickListener {
                    // This listener runs after the toggle, so isChecked already holds the new
                    // state.
                    if (cbUseMoney.isChecked) {
                        val llMoneyBg = v.findViewById<View>(R.id.ll_money_bg)
                        llMoneyBg.gone()
                    } else {
                        val llMoneyBg = v.findViewById<View>(R.id.ll_money_bg)
                        llMoneyBg.visible()
                    }
                }
                val tvAllUse = v.findViewById<TextView>(R.id.tv_all_use)
                tvAllUse.setOnClickListener {
                    // Fills the field with the whole limit, which then passes the check at
                    // confirm.
                    scholarshipEt.setText(useMaxScholarship.toString())
                }
                v.findViewById<ImageView>(R.id.iv_choose_close).setOnClickListener {
                    dialog.dismiss()
                }
            }

        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM).show()
    }

}
