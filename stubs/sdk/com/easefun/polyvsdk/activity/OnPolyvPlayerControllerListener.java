// Stand-in for the Polyv demo module's player controller listener (in no artifact), with the
// members PolyvPlayerFragmentHelper implements.
package com.easefun.polyvsdk.activity;

public interface OnPolyvPlayerControllerListener {
    void changeToFullLandscape();

    void changeToSmallScreen();

    void onNoteClick();

    void onShowController(boolean isFullScreen);

    void onHideController(boolean isFullScreen);

    int getPlayerViewHeight();

    boolean interceptFinishClick();

    void onFinishClick();

    void onPlayComplete(String vid);

    /** playTime: seconds played so far; allTime: the video's length in seconds. */
    void statisticsReportVideo(String vid, int playTime, long allTime);
}
