/*
 * Shows an update prompt for an UpdateAppBean, then downloads and installs the APK it links to.
 * The bean is read lazily from the arguments. initView fills in the version and description and
 * picks forced or optional buttons, and initData wires the buttons. Pressing update swaps the
 * button panel for a progress panel and starts downloadApk. Its success callback hands the file to
 * installApk, which launches the system installer and closes the dialog, while a failed download
 * brings the button panel back.
 */
package com.dorterio.woyingzc.ui.updateapp

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.DialogUpdateAppViewBinding
import com.dorterio.woyingzc.net.Downloader
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.toastCenterShow
import com.dorterio.woyingzc.util.visible
import java.io.File
import timber.log.Timber

class UpdateAppDialogFragment() : DialogFragment() {
  // The bean rides in the arguments, so the fragment manager can re-create the dialog.
  constructor(updateAppBean: UpdateAppBean) : this() {
    arguments = bundleOf("updateAppBean" to updateAppBean)
  }
  /**
   * Arguments must hold the bean under this key: with no arguments requireArguments throws, and a
   * missing entry fails the non-null cast.
   */
  private val updateAppBean by lazy { requireArguments().getSerializable("updateAppBean") as UpdateAppBean }
  lateinit var binding: DialogUpdateAppViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      DialogFragment.STYLE_NORMAL,
      R.style.Theme_WoYingZhiChang_BuyCourseDialog
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding must exist before initView and initData run, since both touch its views.
    binding = DialogUpdateAppViewBinding.inflate(inflater, container, false)
    initView()
    initData()
    return binding.root
  }

  fun initView(){
    binding.tvUpdateVersion.text ="v"+ updateAppBean.version
    binding.tvDialogUpdateContent.text = updateAppBean.depict
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false);
    // Only the exact string "0" makes the update optional; any other value, such as "1", forces it
    // and hides the cancel button.
    if (TextUtils.equals(updateAppBean.isForceUpdate,"0")){
      setForceUpdate(false)
    }else{
      setForceUpdate(true)
    }

  }
  fun initData(){
    binding.btnUpdate.setOnClickListener(View.OnClickListener {

      binding.ivUpdateImg.setBackgroundResource(R.drawable.bg_update_download)
      binding.ctUpdate.gone()
      binding.ctDownload.visible()

      downloadApk(updateAppBean.download_link)
      dialog?.setCancelable(false)
      dialog?.setCanceledOnTouchOutside(false);
    })

    binding.btnCancel.setOnClickListener(View.OnClickListener {
        dismiss()
    })
  }
  private fun setForceUpdate(isForceUpdate: Boolean){
    if (isForceUpdate){
      binding.btnCancel.gone()
      binding.btnUpdate.setBackgroundResource(R.drawable.btn_update_ok_big)
    }else{
      binding.btnCancel.visible()
      binding.btnUpdate.setBackgroundResource(R.drawable.btn_update_ok)
    }
  }
  private fun downloadApk(url: String) {
    binding.pbProgress.visible()
    // A file left from an earlier attempt is removed so the download starts with no existing
    // target file.
    var apkFile = File(FileUtil.getAppDir(context, null),"wyzc.apk")
    if(apkFile.exists()) apkFile.delete()
    Downloader.url(url).onProgress {
      Timber.d("DOWNLOAD--Progress:"+it+"  "+Thread.currentThread().name)
      // The reported value is scaled by 100 and truncated, so 0.375 shows as 37.
      binding.pbProgress.setProgress((it*100).toInt())
      Timber.d("DOWNLOAD--:"+binding.pbProgress.getProgress()+"  "+Thread.currentThread().name)
    }.onSuccess {
      binding.pbProgress.setProgress(100)
      //下载完成开始安装apk文件
      installApk(apkFile)
    }.onFailed {
        toastCenterShow("下载失败，请稍后在试！")
        // the buttons come back, to try again or, unless forced, to close
        binding.ctDownload.gone()
        binding.ctUpdate.visible()
    }.start(apkFile)
  }

  private fun installApk(apkFile: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val contentUri = FileProvider.getUriForFile(
        requireContext(),
        requireContext().packageName + ".fileprovider",apkFile
      )
      // The installer needs this grant to read the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
      intent.setDataAndType(
        Uri.fromFile(apkFile),
        "application/vnd.android.package-archive"
      )
    }
    requireContext().startActivity(intent)
    dismiss()
  }


}
