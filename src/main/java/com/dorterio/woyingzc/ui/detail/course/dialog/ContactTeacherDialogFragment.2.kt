package com.dorterio.woyingzc.ui.detail.course.dialog

import androidx.fragment.app.FragmentManager
import com.dorterio.woyingzc.net.APIRepository
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// 获取课程顾问信息，成功后弹出联系老师弹框，失败时提示错误信息
fun getTeacherInfo(
    manager: FragmentManager
) {
    (MainScope()).launch(Dispatchers.IO) {
        // The counselor request runs on Dispatchers.IO. On success, the returned data is passed to
        // the dialog, which is shown under a fixed tag.
        APIRepository.getCourseCounselorAction().onSuccess {
            //弹出页面
            ContactTeacherDialogFragment(it).show(
                manager,
                "ContactTeacherDialogFragment"
            )
        }.onFailed {
            // The error text shown is the message carried by the failed result.
            TipDialog.show(it.msg, WaitDialog.TYPE.ERROR)

        }
    }
}
