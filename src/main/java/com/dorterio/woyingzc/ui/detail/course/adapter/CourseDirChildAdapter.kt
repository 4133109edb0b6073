/*
 * Renders one child row of a course directory, showing the video title and then choosing icons and
 * badges from the adapter's fixed UIMODE and the item's uiState. convert dispatches to one of
 * three mode helpers, and each helper sets the visibility of the views it uses on every bind, so a
 * recycled row does not keep icons from an earlier item. The mode and the buy status are
 * constructor values, so switching mode means building a new adapter.
 */
package com.dorterio.woyingzc.ui.detail.course.adapter

import android.text.TextUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemServiceDirChildBinding
import com.dorterio.woyingzc.func.DELETE
import com.dorterio.woyingzc.func.DOWNLOAD
import com.dorterio.woyingzc.func.PLAY
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

/**
 * buyStatus "1" unlocks play icons for every row in play mode; any other value falls back to each
 * video's own free flag.
 */
class CourseDirChildAdapter(private val uiMode: UIMODE,private val buyStatus:String) :
    BasicAdapter<Video, ItemServiceDirChildBinding>() {
    override fun convert(binding: ItemServiceDirChildBinding, item: Video, position: Int) {
        binding.tvPlayTitle.text = item.title


        // Modes other than DOWNLOAD, PLAY and DELETE leave only the title set.
        when (uiMode) {
            UIMODE.DOWNLOAD -> downloadModeUI(item, binding)
            UIMODE.PLAY -> playModeUI(item, binding, buyStatus)
            UIMODE.DELETE -> deleteModeUI(item, binding)
            else -> {}
        }
    }

    /**
     * The check icon is always shown here; the playing label and downloaded badge are hidden
     * because they only apply in play mode.
     */
    private fun downloadModeUI(item: Video, binding: ItemServiceDirChildBinding) {
        binding.ivCheck.visible()
        binding.tvPlayText.gone()
        binding.ivDownloaded.gone()
        when (item.uiState) {
            DOWNLOAD.UNSELECT -> {
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }

            DOWNLOAD.SELECTED -> {
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
            }
            // Waiting and downloading share one icon, so the row does not tell the two apart.
            DOWNLOAD.WAIT_DOWNLOAD -> {
                binding.ivCheck.setImageResource(R.drawable.icon_downing)
            }
            DOWNLOAD.DOWNLOADING -> {
                binding.ivCheck.setImageResource(R.drawable.icon_downing)

            }
            DOWNLOAD.DOWNLOADED -> {
                binding.ivCheck.setImageResource(R.drawable.icon_download_finish)
            }
        }
    }

    /**
     * The lock-or-pause icon is set first as a default, and the PLAYING and DOWNLOADED branches
     * then overwrite it; an EMPTY item keeps the default.
     */
    private fun playModeUI(item: Video, binding: ItemServiceDirChildBinding, buyStatus: String) {
        binding.ivCheck.gone()
        // TextUtils.equals treats null as unequal to "1", so a null status or free flag shows the
        // lock icon.
        if (TextUtils.equals("1", buyStatus)) {
            binding.ivItemPlay.setImageResource(R.drawable.icon_detail_pause)
        } else if (TextUtils.equals(item.free, "1")) {
            binding.ivItemPlay.setImageResource(R.drawable.icon_detail_pause)
        } else {
            binding.ivItemPlay.setImageResource(R.drawable.icon_play_suo)
        }

        when (item.uiState) {
            PLAY.PLAYING -> {
                // Selection on the title is reset in the other branches, because rows are
                // recycled.
                binding.tvPlayTitle.isSelected = true
                binding.ivItemPlay.setImageResource(R.drawable.icon_pause_select)
                binding.tvPlayText.visible()
                binding.ivDownloaded.gone()
            }

            PLAY.DOWNLOADED -> {
                binding.tvPlayTitle.isSelected = false
                binding.ivItemPlay.setImageResource(R.drawable.icon_detail_pause)
                binding.tvPlayText.gone()
                binding.ivDownloaded.visible()
                binding.ivDownloaded.setImageResource(R.drawable.icon_download_have_little)
            }
            PLAY.EMPTY -> {
                binding.tvPlayTitle.isSelected = false
                binding.tvPlayText.gone()
                binding.ivDownloaded.gone()
            }

        }
    }

    /**
     * Only SELECTED and UNSELECT rows show a checkbox; EMPTY hides it, so those rows cannot be
     * picked for deletion.
     */
    private fun deleteModeUI(item: Video, binding: ItemServiceDirChildBinding) {
        binding.tvPlayText.gone()
        binding.ivDownloaded.gone()

        when (item.uiState) {
            DELETE.UNSELECT -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }
            DELETE.SELECTED -> {
                binding.ivCheck.visible()
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)

            }
            DELETE.EMPTY -> {
                binding.ivCheck.gone()
            }

        }
    }
}
