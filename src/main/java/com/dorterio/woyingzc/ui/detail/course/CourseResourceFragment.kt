/*
 * Shows a course's resource list and decides, for each tapped item, whether to open a stored file,
 * download it from cloud storage or show a link dialog. initView reads the course id and
 * public-course flag from the arguments. It then observes the activity-shared view model for the
 * purchase status and the fragment's view model for the list, and installs the click handler.
 * initData then requests the list. Taps act only when the purchase status is "1". A finished cloud
 * download is saved to Room with the current user id, marked as downloaded, and its row is
 * redrawn.
 */
package com.dorterio.woyingzc.ui.detail.course

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.woyingzc.CosServiceFactory
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.databinding.FragmentServiceDirectoryBinding
import com.dorterio.woyingzc.repository.DialogSetRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.course.adapter.CourseMaterialsAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource
import com.dorterio.woyingzc.ui.detail.course.dialog.CourseResourceDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.CourseResourceRarDialog
import com.dorterio.woyingzc.ui.detail.course.model.CourseAboutViewModel
import com.dorterio.woyingzc.ui.detail.course.model.CourseResourceViewModel
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.toastCenterShow
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLDownloadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CourseResourceFragment :
    BaseFragment<FragmentServiceDirectoryBinding>() {

    /**
     * Assigned anew by each download call and read only inside that call, after assignment.
     */
    private lateinit var cosxmlTask: COSXMLDownloadTask
    private val courseMaterialsAdapter: CourseMaterialsAdapter by lazy {
        CourseMaterialsAdapter()
    }

    private val courseMaterialsViewModel: CourseResourceViewModel by viewModels()

    private val cosXmlService: CosXmlService by lazy {
        CosServiceFactory.getCosXmlService(
            requireContext(),
            true
        )
    }

    private val transferManager: TransferManager by lazy {
        val transferConfig: TransferConfig = TransferConfig.Builder().build()
        // Both are lazy, so neither is built until the first download.
        TransferManager(cosXmlService, transferConfig)
    }

    /**
     * Starts empty, so any tap before the shared view model delivers a status goes to the purchase
     * warning.
     */
    private var buyStatus: String = ""
    private var id: String = ""
    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there are
     * no arguments at all.
     */
    private var publishCourse:Int = 1
    private val courseAboutViewModel: CourseAboutViewModel by activityViewModels()

    /**
     * May be null. In that case both the open branch and the download branch do nothing.
     */
    private val downloadParentDir: File? by lazy {
        FileUtil.getCourseResourceDir(requireContext())
    }

    override fun initView() {
        id = arguments?.getString("courseId") ?: ""
        publishCourse = arguments?.getInt("publicCourse")?:1
        courseAboutViewModel.courseAboutLivaData.observe(this) {
            // Only a non-null buyStatus overwrites the field, so a later bean without a status
            // keeps the previous value.
            val itemData: CourseAboutBean? = it.second as CourseAboutBean?
            if (itemData?.buyStatus!=null) {
                buyStatus = itemData.buyStatus
            }
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseMaterialsAdapter
        }
        courseMaterialsViewModel.courseResourceLivaData.observe(this) {
            // An empty list is ignored, so the adapter keeps whatever items it already shows.
            if (it.isNotEmpty()) {
                courseMaterialsAdapter.setList(it)
            }
        }
        courseMaterialsAdapter.setOnItemIndexClick { data, position ->
            if (TextUtils.equals(buyStatus, "1")) {
                // A value of 1 marks a file already downloaded; the download success callback sets
                // it.
                if (data.downLoadState == 1) {
                    downloadParentDir?.let {
                        var name = ""
                        var ext = data.ext
                        if (!TextUtils.isEmpty(data.url)) {
                            // Takes the last path segment of the url as the file name, e.g.
                            // "a/b/notes.pdf" gives "notes.pdf".
                            name = data.url?.split(("/"))?.get(data.url?.split(("/"))!!.size - 1) ?: ""
                            if (TextUtils.isEmpty(ext)) {
                                // Falls back to the text after the last dot of the whole url, e.g.
                                // "notes.pdf" gives "pdf".
                                ext = data.url?.split(".")?.last()
                            }
                        }
                        // A url ending in "/" yields an empty name, and the tap is then ignored.
                        if (TextUtils.isEmpty(name)){
                            return@setOnItemIndexClick
                        }
                        val filePath = downloadParentDir?.absolutePath + File.separator + name
                        //如果不再提示 直接打开
                        if (DialogSetRepository.isNoTips()) {
                            // When the no-tips setting is on, every file type is opened directly,
                            // archives included.
                            FileUtil.openFile(
                                downloadParentDir?.absolutePath + File.separator + name,
                                ext, requireContext()
                            )
                        } else {
                            //判断是否是二进制文件
                            if (ext.equals("rar") || ext.equals("zip") || ext.equals("7z")) {
                                // Archives and exe files (below) get the dialog with the local
                                // path, because they are not opened directly.
                                CourseResourceRarDialog.show(requireContext(), filePath, data)
                            } else if (ext.equals("exe")) {
                                CourseResourceRarDialog.show(requireContext(), filePath, data)
                            } else {
                                FileUtil.openFile(
                                    downloadParentDir?.absolutePath + File.separator + name,
                                    ext, requireContext()
                                )
                            }
                        }
                    }
                } else {
                    // Items not yet downloaded: cloud items are fetched using their url as the
                    // object key, and all others get the link dialog.
                    if (data.urlType == "cloud") {
                        if (!TextUtils.isEmpty(data.url)) {
                            val name = data.url?.split(("/"))?.get(data.url?.split(("/"))!!.size - 1)
                            downloadParentDir?.let {
                                // Uses the same last-segment rule as the open branch, so a later
                                // tap finds the file under the same name.
                                download(data.url ?: "", name ?: "", data, position)
                            }
                        }
                    } else {
                        //文件链接
                        CourseResourceDialog.show(requireContext(), data)
                    }
                }
            } else {
                tipWarning(this,"请先购买课程！")
            }
        }
    }

    override fun initData() {
        // id is the empty string if the arguments had no courseId.
        courseMaterialsViewModel.getCourseMaterialsAction(id, 1,publishCourse)
    }

    private fun download(
        downloadKey: String,
        fileName: String,
        courseResource: CourseResource,
        position: Int
    ) {
        // Shown before the task starts; the success callback dismisses it.
        WaitDialog.show( "正在下载中，请稍后...")
        // Callers reach this only inside downloadParentDir?.let, so toString() gives the directory
        // path rather than "null".
        cosxmlTask = transferManager.download(
            requireContext(),
            "example-bucket-APPID",
            downloadKey,
            downloadParentDir.toString(),
            fileName
        )
        cosxmlTask.setTransferStateListener {
        }
        cosxmlTask.setCosXmlProgressListener { complete, target ->

        }
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                WaitDialog.dismiss()
                toastCenterShow(
                    "文件下载至${downloadParentDir?.absolutePath}${File.separator}$fileName"
                )
                // Sets the current user id before the insert so the stored row belongs to that
                // user.
                courseResource.userId = UserRepository.mId
                RoomDao.courseResourceDao.insertCourseResource(courseResource)
                // Both the state change and the row refresh run on the main thread. Once the item
                // is marked as 1, the next tap takes the open branch.
                MainScope().launch(Dispatchers.Main) {
                    courseResource.downLoadState=1
                    courseMaterialsAdapter.notifyItemChanged(position)
                }
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Shows only a warning; the item's state and stored data are left unchanged.
                tipWarning(this@CourseResourceFragment,"下载失败！")
            }
        })
    }
}
