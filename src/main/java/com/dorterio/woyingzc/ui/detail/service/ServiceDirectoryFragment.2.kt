package com.dorterio.woyingzc.ui.detail.service

import androidx.core.os.bundleOf

//服务目录
fun serviceDirectoryFragmentInstance(serviceId: String, uiMode: String,publicCourse: Int) =
    ServiceDirectoryFragment().apply {
        // publicCourse is stored as an Int, so it must be read back with getInt.
        arguments = bundleOf(
            "serviceId" to serviceId,"uiMode" to uiMode,"publicCourse" to publicCourse
        )
    }
