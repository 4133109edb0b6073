/*
 * Builds a new COS XML client on each call, fixed to region ap-guangzhou, with HTTPS chosen by the
 * caller and credentials from a fresh MySessionCredentialProvider.
 */
package com.dorterio.woyingzc

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig

/**
 * 腾讯云 COS 服务：课程资料下载用，密钥由 [MySessionCredentialProvider] 提供
 */
object CosServiceFactory {

    fun getCosXmlService(context: Context, isHttps: Boolean): CosXmlService {
        val config = CosXmlServiceConfig.Builder()
            .setRegion("ap-guangzhou")
            .isHttps(isHttps)
            .builder()
        return CosXmlService(context, config, MySessionCredentialProvider())
    }
}
