/*
 * Shows and edits the user's profile. initData asks MyViewModel to load it, and the observer set
 * up in initView fills the avatar, nickname, sex buttons and phone field from each pair the
 * LiveData emits. The save button sends the edited nickname and sex through the same view model.
 * The observer also shows any message that arrives and closes the screen on the save-success text.
 */
package com.dorterio.woyingzc.ui.my

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityUserInfoBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.my.model.MyViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.loadCircle
import com.dorterio.woyingzc.util.tipWarning

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(), View.OnClickListener {

    private val userInfoViewModel by viewModels<MyViewModel>()

    override fun initView() {
        binding.headerTitle.tvCenter.text = "个人资料"
        clickFinish(binding.headerTitle.ivClose)

        userInfoViewModel.userInfoLiveData.observe(this) {
            // The first element is a message, and "0" means there is nothing to show; any other
            // value appears as a warning.
            if (it.first != "0") {
                tipWarning(this, it.first)
                if (it.first == "保存成功") finish()
            }
            // The second element may be null, so the fields are overwritten only when profile data
            // is present.
            it.second?.let { info ->
                binding.ivUserHead.loadCircle(
                    info.userface ?: "",
                    R.drawable.icon_my_default_head
                )
                binding.etName.setText(info.nickname ?: "")
                // A sex value other than male or female leaves the radio group as it was, so
                // "secret" checks neither button.
                info.sex?.apply {
                    if (this == "male") binding.rgSex.check(binding.rbBoy.id)
                    if (this == "female") binding.rgSex.check(binding.rbGirl.id)
                }
                binding.tvPhoneInfo.text = info.centerAccount ?: ""
            }
        }

        binding.btnSaveInfo.setOnClickListener(this)
    }

    override fun initData() {
        userInfoViewModel.getUserInfoData()
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSaveInfo) {
            val nickName = binding.etName.text.toString()
            // TextUtils.isEmpty only rejects a zero-length string, so a nickname of spaces still
            // gets through to the save.
            if (TextUtils.isEmpty(nickName)) {
                tipWarning(this, "用户姓名不能为空！")
                return
            }
            // The three values sent here are the same ones the observer reads back; with neither
            // button checked the save sends "secret".
            var sex = "secret"
            if (binding.rbBoy.isChecked) sex = "male"
            if (binding.rbGirl.isChecked) sex = "female"
            userInfoViewModel.setUserInfoData(nickName, sex)
        }
    }
}
