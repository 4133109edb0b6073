// Stand-in for Tencent qcloud-foundation's BasicLifecycleCredentialProvider: subclasses supply
// credentials through fetchNewCredentials().
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    @Override
    public QCloudLifecycleCredentials getCredentials() {
        return fetchNewCredentials();
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
