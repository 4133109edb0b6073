// Stand-in for the Polyv SDK's PolyvDownloaderErrorReason: why a download failed, as text.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {

    private final String message;

    public PolyvDownloaderErrorReason(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
