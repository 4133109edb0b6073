/*
 * getTeacherInfo requests the course counselor and, on success, shows ContactTeacherDialogFragment
 * with the returned bean. The dialog shows the teacher's name, and its call button checks the
 * CALL_PHONE permission first. When the permission is missing, the button asks for it through an
 * activity-result launcher. Once the permission is held or granted, it dials bean.mobile directly
 * with ACTION_CALL.
 */
package com.dorterio.woyingzc.ui.detail.course.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogCustomerViewBinding
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.course.bean.ContactTeacherBean
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Shows a teacher's name and phones bean.mobile once CALL_PHONE is granted. The bean is kept in
 * the arguments, so the system can re-create the dialog.
 */
class ContactTeacherDialogFragment() : DialogFragment() {
    constructor(bean: ContactTeacherBean) : this() {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * Read lazily on first use, which comes after the arguments are set; requireArguments throws
     * if the dialog was created without a bean.
     */
    private val bean by lazy { requireArguments().getSerializable("bean") as ContactTeacherBean }
    lateinit var binding: DialogCustomerViewBinding
    /**
     * Registered during onCreateView, which is before the fragment starts, as
     * registerForActivityResult requires.
     */
    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_WoYingZhiChang_BuyCourseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCustomerViewBinding.inflate(inflater, container, false)
        this.binding = binding
        initView()
        initData()
        return binding.root
    }

    fun initView() {
        launcher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    // The result tells whether the user granted the permission; a refusal shows an
                    // error tip instead of dialing.
                    callPhone(bean.mobile)
                } else {
                    TipDialog.show("您拒绝了拨打电话的权限！", WaitDialog.TYPE.ERROR)
                }
            }
        binding.tvCustomerName.text = bean.name
    }

    fun initData() {
        binding.tvGetPhone.setOnClickListener {
            // When the permission is already held, the call goes out at once with no prompt.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launcher.launch(Manifest.permission.CALL_PHONE)
            } else {
                callPhone(bean.mobile)
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The number is a Long, so it is written into the URI as plain digits, e.g. 123456 becomes
     * "tel:123456"; ACTION_CALL places the call without a dialer confirmation, so it relies on the
     * permission check done earlier.
     */
    private fun callPhone(phoneNumber: Long) {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNumber")
        intent.data = data
        startActivity(intent)
    }
}

// 获取课程顾问信息，成功后弹出联系老师弹框，失败时提示错误信息
fun getTeacherInfo(
    manager: FragmentManager
) {
    (MainScope()).launch {
        // The counselor request itself runs on Dispatchers.IO (HttpManager); the dialog is shown
        // on Main. On success, the returned data is passed to the dialog, under a fixed tag.
        APIRepository.getCourseCounselorAction().onSuccess {
            //弹出页面
            ContactTeacherDialogFragment(it).show(
                manager,
                "ContactTeacherDialogFragment"
            )
        }.onFailed {
            // The error tip comes from DialogX and does not use the passed FragmentManager, so a
            // failure leaves no dialog added.
            TipDialog.show(it.msg, WaitDialog.TYPE.ERROR)

        }
    }
}
