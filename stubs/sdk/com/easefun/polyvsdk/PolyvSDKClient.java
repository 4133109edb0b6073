// Stand-in for the Polyv SDK's PolyvSDKClient (net.polyv.android:polyvPlayer): only the viewer id
// the app sets and reads; the real client loads a native library and talks to the Polyv cloud.
package com.easefun.polyvsdk;

public class PolyvSDKClient {

    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private volatile String viewerId = "";

    private PolyvSDKClient() {
    }

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }
}
