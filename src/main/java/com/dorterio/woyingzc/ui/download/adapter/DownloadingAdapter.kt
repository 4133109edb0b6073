/*
 * Binds the rows of the download queue for CourseDirVideo items, showing a cover, a title, a
 * progress bar and status text, plus a check icon while in edit mode. A full bind sets every part
 * of the row from the item. A partial bind with DownloadPayload objects refreshes only the cover
 * or the progress, so a running download updates without redrawing the whole row. The flag passed
 * to setDelete decides on each bind whether check icons appear. Progress is drawn on a bar with a
 * fixed maximum of 10,000, and the status text is chosen by the download status.
 */
package com.dorterio.woyingzc.ui.download.adapter

import android.text.format.Formatter
import com.easefun.polyvsdk.util.PolyvImageLoader
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.databinding.ItemDownloadingBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.base.BasicViewHolder
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class DownloadingAdapter : BasicAdapter<CourseDirVideo, ItemDownloadingBinding>() {

    /**
     * 是否是编辑状态
     */
    private var isDelete: Boolean = false

    override fun convert(
        holder: BasicViewHolder<ItemDownloadingBinding>,
        item: CourseDirVideo,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which is left to the base adapter.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // Every payload must be a DownloadPayload, because any other type makes the cast
            // throw. Several payloads are applied in order.
            payloads.map { it as DownloadPayload }.forEach {
                // The default empty img leaves the cover alone, so a progress-only payload does
                // not reload the image.
                if (it.img.isNotEmpty()) {
                    loadCoverImg(holder.binding, it.img)
                }
                // A negative status, which is the payload default of -1, means the payload carries
                // no progress, so the bar and text stay as they are.
                if (it.downloadStatue >= 0) {
                    loadProgressView(
                        holder.binding,
                        it.progress,
                        it.total,
                        it.downloadStatue
                    )
                }
            }
        }
    }

    override fun convert(binding: ItemDownloadingBinding, item: CourseDirVideo, position: Int) {
        // Edit mode shows the check icon, and item.isCheck picks the pressed or normal drawable.
        if (isDelete) {
            binding.ivCheck.visible()
            if (item.isCheck) {
                binding.ivCheck.setImageResource(R.drawable.icon_download_pressed)
            } else {
                binding.ivCheck.setImageResource(R.drawable.icon_download_normal)
            }
        } else {
            binding.ivCheck.gone()
        }
        binding.tvPlayTitle.text = item.title
        // A null cover becomes empty, which clears the recycled view's previous image.
        binding.ivDownloadBg.setImageDrawable(null)
        loadCoverImg(binding, item.coverImage ?: "")
        // a recycled row starts from an empty bar; a zero progress or total leaves it there
        binding.pbProgress.progress = 0
        // A null status is passed on as -1.
        loadProgressView(
            binding,
            item.progress,
            item.total,
            item.downloadStatue ?: -1
        )
    }

    /**
     * 加载图片背景
     * @param binding ItemDownloadingBinding
     * @param path String
     */
    private fun loadCoverImg(binding: ItemDownloadingBinding, path: String) {
        // An empty path skips loading, so the view keeps whatever it already shows. 10 is the
        // corner radius passed to the loader.
        if (path.isNotEmpty()) {
            PolyvImageLoader.getInstance().loadRoundedCornersNoCache(
                context,
                path,
                binding.ivDownloadBg,
                10
            )
        }
    }

    /**
     * 加载进度view
     * @param binding ItemDownloadingBinding
     * @param progress Long
     * @param total Long
     * @param downloadStatue Int
     */
    private fun loadProgressView(
        binding: ItemDownloadingBinding,
        progress: Long,
        total: Long,
        downloadStatue: Int
    ) {
        // Both values must be positive, which also avoids dividing by zero. For example, 2,500,000
        // of 10,000,000 bytes gives a ratio of 0.25, so the bar shows 2,500 of 10,000. The large
        // maximum gives the bar a finer step than 100 would.
        if (total > 0L && progress > 0L) {
            val ratio = (progress * 1f) / (total * 1F)
            binding.pbProgress.max = 10_000
            binding.pbProgress.progress = (10_000 * ratio).toInt()
        }
        // A status outside these five cases leaves the text unchanged.
        when (downloadStatue) {
            CourseDirVideo.DOWNLOADING -> {
                binding.tvProgressText.text = formatterFileSize(progress, total)
            }
            CourseDirVideo.DOWNLOAD_WAIT -> {
                binding.tvProgressText.text = "等待中"
            }
            CourseDirVideo.DOWNLOAD_FAIL -> {
                binding.tvProgressText.text = "下载失败"
            }
            CourseDirVideo.DOWNLOAD_PAUSE -> {
                binding.tvProgressText.text = "下载暂停"
            }
            CourseDirVideo.DOWNLOADED -> {
                binding.tvProgressText.text = "下载完成"
                // A finished download fills the bar whatever the byte counts are.
                binding.pbProgress.progress = binding.pbProgress.max
            }
        }
    }


    /**
     * This only stores the flag. Rows already on screen keep their old check state until they are
     * bound again.
     */
    fun setDelete(isDelete: Boolean) {
        this.isDelete = isDelete
    }

    private fun formatterFileSize(progress: Long, total: Long): String {
        // Both byte counts are turned into readable size strings by the platform Formatter and
        // joined as downloaded/total.
        return Formatter.formatFileSize(context, progress) + "/" + Formatter.formatFileSize(
            context,
            total
        )
    }
}
