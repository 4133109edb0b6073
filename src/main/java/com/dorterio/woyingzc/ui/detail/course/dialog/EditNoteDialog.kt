/*
 * Shows a bottom-aligned dialog for typing a note and sends the typed text to the server as a
 * course note. When isHorScreen is true the dialog uses a dark colour scheme, and otherwise a
 * light one. The save button's handler rejects empty text with a warning tip. Otherwise it passes
 * the text, lesson, course and publicCourse values to saveNote, along with the dialog itself.
 * saveNote performs the request in a coroutine and reports success or failure through tip dialogs.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogEditViewBinding
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.course.bean.request.SaveCourseNoteRequest
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object EditNoteDialog {

    fun show(
        context: Context,
        isHorScreen: Boolean = false,
        lessonId: String,
        courseId: String,
        publicCourse: Int
    ) {
        // The binding is inflated once per call and captured by the OnBindView, so the click
        // handler reads the same EditText the dialog displays.
        val binding = DialogEditViewBinding.inflate(LayoutInflater.from(context))
        CustomDialog(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                binding.apply {
                    if (isHorScreen) {
                        root.setBackgroundColor(
                            context.resources.getColor(
                                R.color.color_1E1D1F
                            )
                        )
                        etEdit.setBackgroundResource(R.drawable.shape_edit_black_bg)
                        etEdit.setTextColor(context.resources.getColor(R.color.white))
                        etEdit.setHintTextColor(Color.parseColor("#BCC3C8"))

                    } else {
                        root.setBackgroundColor(context.resources.getColor(R.color.white))
                        etEdit.setBackgroundResource(R.drawable.shape_edit_bg)
                        etEdit.setTextColor(context.resources.getColor(R.color.color_333))
                        etEdit.setHintTextColor(Color.parseColor("#AFB7BE"))
                    }

                    tvEditSave.setOnClickListener {
                        val editText = etEdit.text.toString()
                        // TextUtils.isEmpty only rejects zero-length text, so a note made only of
                        // spaces passes this check and is sent.
                        if (TextUtils.isEmpty(editText)) {
                            TipDialog.show(
                                context.resources.getString(R.string.input_note_hint),
                                WaitDialog.TYPE.WARNING
                            )
                        } else {
                            // The dialog is handed over so saveNote can close it only after a
                            // successful save. On failure the text stays in place for another try.
                            saveNote(lessonId, courseId, editText, publicCourse, dialog)
                        }
                    }
                }
            }
        }).setMaskColor(context.resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }


    fun saveNote(
        lessonId: String,
        courseId: String,
        content: String,
        publicCourse: Int,
        dialog: CustomDialog
    ) {
        // The request is launched on Dispatchers.IO from a new MainScope, so the network call does
        // not block the UI thread running the click handler.
        MainScope().launch(Dispatchers.IO) {
            val result = APIRepository.saveCourseNoteAction(
                SaveCourseNoteRequest(lessonId, courseId, content, publicCourse)
            )
            result.onSuccess {
                dialog.dismiss()
                TipDialog.show("保存成功", WaitDialog.TYPE.SUCCESS)
            }.onFailed {
                // The failure's msg is shown unchanged, so the error wording comes from the failed
                // result rather than from this dialog.
                TipDialog.show(it.msg, WaitDialog.TYPE.ERROR)
            }
        }


    }
}
