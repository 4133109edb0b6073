/*
 * Wraps DownloadClient in a chainable setup where the url and callbacks are stored in fields, then
 * start runs one download at a time on Dispatchers.IO inside a MainScope. Progress, success and
 * failure are posted back to Dispatchers.Main. The isDownloading flag blocks overlapping starts,
 * and cancel cancels the whole scope before notifying onCancel.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.download.DownloadClient
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadClientWrapper : IDownloadClient {

    /**
     * When true, start deletes an existing target file, but only while no download is running.
     */
    private var deleteOld = false

    private var onCancel: ((DownloadClientWrapper) -> Unit)? = null

    private var onFailed: ((Exception) -> Unit)? = null

    private var onProgress: ((percent: Float) -> Unit)? = null

    private var onSuccess: ((file: File) -> Unit)? = null

    /**
     * The download and every callback hop run in this scope, so cancel stops all of them together.
     */
    private val downloadScope = MainScope()

    /**
     * Set before the download coroutine is launched and cleared after DownloadClient.download
     * returns; a start made while it is true only logs and returns.
     */
    private val isDownloading = AtomicBoolean(false)

    private var downloadUrl: String = ""

    fun url(url: String): DownloadClientWrapper {
        this.downloadUrl = url
        return this
    }

    fun onProgress(call: (percent: Float) -> Unit): DownloadClientWrapper {
        this.onProgress = call
        return this
    }

    fun onSuccess(call: (file: File) -> Unit): DownloadClientWrapper {
        this.onSuccess = call
        return this
    }

    fun onFailed(call: (e: Exception) -> Unit): DownloadClientWrapper {
        this.onFailed = call
        return this
    }

    fun deleteOldDest(flag: Boolean) {
        this.deleteOld = flag
    }

    internal fun onCancel(call: (DownloadClientWrapper) -> Unit): DownloadClientWrapper {
        this.onCancel = call
        return this
    }

    override fun start(targetFile: File): IDownloadClient {

        // An empty url reports failure synchronously on the caller's thread, not through
        // Dispatchers.Main, and nothing is launched.
        if (downloadUrl.isEmpty()) {
            onFailed?.invoke(Exception("Download Url isEmpty!!!"))
            return this@DownloadClientWrapper
        }

        // The deletion is skipped while a download is running, so it cannot remove the file that
        // download is writing.
        if (deleteOld && targetFile.exists() && !isDownloading.get()) {
            targetFile.delete()
        }

        // parentFile is null for a bare file name; the safe call then gives null rather than
        // false, so mkdirs is skipped.
        if (targetFile.parentFile?.exists() == false) {
            targetFile.parentFile!!.mkdirs()
        }

        if (isDownloading.get()) {
            Timber.d("DOWNLOAD--isDownloading")
            return this@DownloadClientWrapper
        }
        isDownloading.set(true)

        downloadScope.launch(Dispatchers.IO) {

            DownloadClient.download(
                downloadUrl,
                targetFile,
                object : DownloadClient.OnDownloadListener {
                    override fun onProgress(percent: Float) {
                        // Progress arrives on the download's thread and is re-posted to Main, one
                        // coroutine per update.
                        downloadScope.launch(Dispatchers.Main) {
                            onProgress?.invoke(percent)
                        }
                    }

                    override fun onFinish(file: File?, throwable: Throwable?) {
                        if (file != null) {
                            downloadScope.launch(Dispatchers.Main) {
                                onSuccess?.invoke(file)
                            }
                        } else {
                            downloadScope.launch(Dispatchers.Main) {
                                // throwable may be null; it becomes the cause of the wrapping
                                // Exception passed to onFailed.
                                onFailed?.invoke(Exception(throwable))
                            }
                        }
                    }
                }
            )

            // Runs in the same IO coroutine once download returns, so a later start is accepted
            // only after that.
            isDownloading.set(false)
        }

        return this@DownloadClientWrapper
    }

    override fun cancel() {
        downloadScope.cancel()
        onCancel?.invoke(this)
    }

    override fun isDownloading(): Boolean = isDownloading.get()
}
