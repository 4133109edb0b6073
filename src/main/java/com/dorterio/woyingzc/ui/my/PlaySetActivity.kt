/*
 * Presents three playback and download switches and keeps each one in step with PlaySetRepository.
 * initData loads the stored values into the check boxes, and every click writes that box's new
 * state back.
 */
package com.dorterio.woyingzc.ui.my

import android.view.View
import com.dorterio.woyingzc.databinding.ActivityPlaySetBinding
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish

class PlaySetActivity : BaseActivity<ActivityPlaySetBinding>(), View.OnClickListener {
    override fun initView() {
        binding.headerTitle.tvCenter.text = "播放设置"
        binding.headerTitle.ivClose.clickFinish()
        binding.cbPlaySet.setOnClickListener(this)
        binding.cbPlayWifi.setOnClickListener(this)
        binding.cbDownloadWifi.setOnClickListener(this)
    }

    override fun initData() {
        binding.cbPlaySet.isChecked = PlaySetRepository.isPlayContinue()
        binding.cbPlayWifi.isChecked = PlaySetRepository.isWifiPlay()
        binding.cbDownloadWifi.isChecked = PlaySetRepository.isWifiDownload()
    }

    override fun onClick(v: View?) {
        when(v){
            // A check box toggles itself before its click listener runs, so isChecked here is
            // already the new state and is stored as it is.
            binding.cbPlaySet -> PlaySetRepository.setPlayContinue(binding.cbPlaySet.isChecked)

            binding.cbPlayWifi -> PlaySetRepository.setWifiPlay(binding.cbPlayWifi.isChecked)

            binding.cbDownloadWifi -> PlaySetRepository.setWifiDownload(binding.cbDownloadWifi.isChecked)
        }
    }
}
