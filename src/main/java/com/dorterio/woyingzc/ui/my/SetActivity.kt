/*
 * Settings screen that links to the account, playback, about and profile screens and shows the
 * user's avatar, name and app cache size. It also offers cache clearing and logout, each behind a
 * confirmation dialog. Header values are refreshed in onResume, so edits made on the linked
 * screens appear on return. Both dialog actions are handled in onClick.
 */
package com.dorterio.woyingzc.ui.my

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.util.FileUtil
import com.easefun.polyvsdk.util.PolyvImageLoader
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivitySetBinding
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.loadCircle
import com.kongzue.dialogx.dialogs.MessageDialog

class SetActivity : BaseActivity<ActivitySetBinding>(), View.OnClickListener {
    override fun initView() {
        binding.headerTitle.tvCenter.text = "设置"
        binding.headerTitle.ivClose.clickFinish()
        binding.tvAccountSet.setOnClickListener(this)
        binding.tvSetPlay.setOnClickListener(this)
        binding.ivHeadBg.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        binding.ivHead.loadCircle(UserRepository.avatar, R.drawable.icon_my_default_head)
        binding.tvSetName.text = UserRepository.nickname
        // The cache size is computed from the app cache directory on each resume, and the same
        // formatted text is compared in onClick to decide whether clearing is offered.
        binding.tvHcNum.text = FileUtil.getCacheSize(FileUtil.getCacheAppDir(this))
        // These two listeners are set on each resume rather than in initView, and setting one
        // again replaces the earlier listener.
        binding.tvClearData.setOnClickListener(this)
        binding.btnExit.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvAccountSet -> ActivityUtils.startActivity(AccountSafeActivity::class.java)
            binding.tvSetPlay -> ActivityUtils.startActivity(PlaySetActivity::class.java)
            binding.tvAbout -> ActivityUtils.startActivity(AboutActivity::class.java)
            binding.ivHeadBg -> ActivityUtils.startActivity(UserInfoActivity::class.java)
            binding.tvClearData -> {
                // When the formatted size equals "0.00B", the tap does nothing and no dialog
                // appears.
                if (FileUtil.getCacheSize(FileUtil.getCacheAppDir(this)) != "0.00B") {
                    MessageDialog.show("提示", "确定要清除吗？", "确定", "取消")
                        .setOkButtonClickListener { dialog, view ->
                            FileUtil.getCacheAppDir(this)?.deleteRecursively()
                            // After the app cache directory is deleted, the player image loader's
                            // cache is cleared too and the size label is recomputed so it shows
                            // what remains.
                            PolyvImageLoader.getInstance().clear(this)
                            binding.tvHcNum.text = FileUtil.getCacheSize(FileUtil.getCacheAppDir(this))
                            dialog.dismiss()
                            MessageDialog.cleanAll()

                            true
                        }

                }
            }
            binding.btnExit -> {
                MessageDialog.show("提示", "确定要退出吗？", "确定", "取消")
                    .setOkButtonClickListener { dialog, view ->
                        dialog.dismiss()
                        MessageDialog.cleanAll()
                        // Stored user data is cleared before the login screen is started and all
                        // activities are finished.
                        UserRepository.clear()
                        ActivityUtils.startActivity(VerificationCodeLoginFirstActivity::class.java)
                        ActivityUtils.finishAllActivities()
                        true
                    }
            }
        }
    }
}
