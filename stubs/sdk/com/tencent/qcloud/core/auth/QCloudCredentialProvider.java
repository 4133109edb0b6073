// Stand-in for Tencent qcloud-foundation's QCloudCredentialProvider: where COS gets its keys.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
