/*
 * Supplies Tencent Cloud session credentials built from constant values.
 */
package com.dorterio.woyingzc

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/**
 * 扩展的 [com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider]，
 * 返回固定的临时密钥。
 */
class MySessionCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val secretId = "SECRETID"
        val secretKey = "SECRETKEY"
        val sessionToken = "SESSIONTOKEN"
        // Every fetch returns the same key pair, session token, and fixed start and expiry times,
        // so a refresh after expiry yields identical credentials.
        return SessionQCloudCredentials(
            secretId, secretKey,
            sessionToken, 1556182000L, 1556183496L
        )
    }
}
