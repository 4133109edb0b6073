/*
 * Shows a centred consent dialog whose text links open two policy pages in WebViewActivity.
 * Agreeing stores true in DialogAgreeRepository, runs the caller's callback and dismisses the
 * dialog. Refusing stores false and finishes all activities. Back presses are disabled, so the
 * user has to tap one of the two buttons.
 */
package com.dorterio.woyingzc.ui.splash

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogAgreeViewBinding
import com.dorterio.woyingzc.repository.DialogAgreeRepository
import com.dorterio.woyingzc.ui.WebViewActivity
import com.dorterio.woyingzc.util.SpannableHelper
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object AgreeDialog {
    fun show(context: Context, onAgreeCallBack: () -> Unit) {
        val dialogAgreeViewBinding = DialogAgreeViewBinding.inflate(LayoutInflater.from(context))

        // Without LinkMovementMethod, the clickable spans built below would show but never react
        // to taps.
        dialogAgreeViewBinding.tvText.movementMethod = LinkMovementMethod.getInstance()

        // The builder joins the two resource texts and the two titles in order, and each title's
        // click and color calls come right after it.
        dialogAgreeViewBinding.tvText.text = SpannableHelper.Builder()
            .text(context.resources.getText(R.string.dialog_agree_text))
            .text("《用户协议》")
            .click {
                // The web_url and title keys are the extras handed to the started WebViewActivity.
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to "https://www.company.example/MobileNew/Mobile/userAgreementAction",
                        "title" to "用户协议"
                    ),
                    WebViewActivity::class.java
                )
            }
            .color(context.resources.getColor(R.color.color_0055FF))
            .text("和")
            .text("《隐私政策》")
            .click {
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to "https://www.company.example/MobileNew/Mobile/privacyPolicyAction",
                        "title" to "隐私政策"
                    ),
                    WebViewActivity::class.java
                )
            }
            .color(context.resources.getColor(R.color.color_0055FF))
            .text(context.resources.getText(R.string.dialog_agree_text_1))
            .build()

        // The listeners are attached in onBind, which receives the dialog instance that each
        // button later dismisses.
        val dialog = CustomDialog(object : OnBindView<CustomDialog>(dialogAgreeViewBinding.root) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                dialogAgreeViewBinding.btnAgree.setOnClickListener {
                    // The choice is stored before the callback runs, so code in the callback
                    // already sees that the user agreed.
                    DialogAgreeRepository.setAgree(true)
                    onAgreeCallBack()
                    dialog?.dismiss()
                }

                dialogAgreeViewBinding.tvNoAgree.setOnClickListener {
                    DialogAgreeRepository.setAgree(false)
                    // Refusing closes the app's whole activity stack, not just the dialog.
                    ActivityUtils.finishAllActivities()
                    dialog?.dismiss()
                }
            }
        })

        dialog.setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .show()
    }
}
