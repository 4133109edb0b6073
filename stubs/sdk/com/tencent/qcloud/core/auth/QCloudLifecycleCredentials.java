// Stand-in for Tencent qcloud-foundation's QCloudLifecycleCredentials: the type of credentials
// that have a validity window. The app only returns them.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
