// Stand-in for the Polyv SDK's PolyvVideoVO: the video information a download reports.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {

    private final String firstImage;

    public PolyvVideoVO(String firstImage) {
        this.firstImage = firstImage == null ? "" : firstImage;
    }

    /** The cover image URL; "" when the server names none. */
    public String getFirstImage() {
        return firstImage;
    }
}
