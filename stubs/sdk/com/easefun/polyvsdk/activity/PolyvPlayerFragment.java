// Stand-in for the Polyv demo module's PolyvPlayerFragment (in no artifact): a plain player that
// shows a black view with the vid and plays nothing; a main-thread clock drives the controller
// callbacks: a statistics report each second and onPlayComplete after PLAY_SECONDS.
package com.easefun.polyvsdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.PolyvApplication;

public class PolyvPlayerFragment extends Fragment {

    public enum PlayMode {
        portrait(1), landScape(2);

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** Every video "plays" for this many seconds of clock time. */
    private static final int PLAY_SECONDS = 3;

    private final Handler clock = new Handler(Looper.getMainLooper());
    // Arguments, overlaid by the extras of each onNewIntent: playMode, startNow, isMustFromLocal,
    // openSensor, showChangeScreen, value (the vid), videoType.
    private final Bundle params = new Bundle();
    private OnPolyvPlayerControllerListener listener;
    private TextView label;
    private String vid = "";
    private int position;
    private boolean playing;
    private boolean fullScreen;
    private boolean controllerShown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            if (listener != null) listener.statisticsReportVideo(vid, position, PLAY_SECONDS);
            if (position < PLAY_SECONDS) {
                clock.postDelayed(this, 1000);
            } else {
                playing = false;
                if (listener != null) listener.onPlayComplete(vid);
            }
        }
    };

    public void setOnPolyvPlayerControllerListener(OnPolyvPlayerControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle merged = new Bundle(getArguments());
            merged.putAll(params); // extras from an earlier onNewIntent win
            params.putAll(merged);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        label = new TextView(requireContext());
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        clock.removeCallbacks(tick);
        if (playing) clock.postDelayed(tick, 1000);
    }

    @Override
    public void onPause() {
        clock.removeCallbacks(tick);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        clock.removeCallbacks(tick);
        label = null;
        super.onDestroyView();
    }

    /** Takes a new video from the intent's extras (same keys as the arguments) and plays it. */
    public void onNewIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            params.putAll(intent.getExtras());
        }
        if (label != null) load();
    }

    /** Taps on the player show or hide its (invisible) controller; the event is never consumed. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getView();
        if (ev == null || view == null || listener == null || ev.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = ev.getRawX() - at[0];
        float y = ev.getRawY() - at[1];
        if (x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight()) {
            controllerShown = !controllerShown;
            if (controllerShown) {
                listener.onShowController(fullScreen);
            } else {
                listener.onHideController(fullScreen);
            }
        }
        return false;
    }

    /** Back leaves full screen (outside landscape mode), else goes to an intercepting finish click. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || listener == null) {
            return false;
        }
        if (fullScreen && playMode() != PlayMode.landScape.getCode()) {
            fullScreen = false;
            listener.changeToSmallScreen();
            return true;
        }
        if (listener.interceptFinishClick()) {
            listener.onFinishClick();
            return true;
        }
        return false;
    }

    private int playMode() {
        return params.getInt("playMode", PlayMode.portrait.getCode());
    }

    private void load() {
        clock.removeCallbacks(tick);
        String value = params.getString("value");
        vid = value == null ? "" : value;
        label.setText(vid);
        position = 0;
        playing = false;
        if (vid.isEmpty()) {
            return;
        }
        if (params.getBoolean("isMustFromLocal", false)
                && PolyvApplication.getDownloadedVideo(requireContext(), vid) == null) {
            return; // offline play of a video that was never downloaded
        }
        if (playMode() == PlayMode.landScape.getCode() && !fullScreen) {
            fullScreen = true;
            if (listener != null) listener.changeToFullLandscape();
        }
        playing = params.getBoolean("startNow", false);
        if (playing && isResumed()) clock.postDelayed(tick, 1000);
    }
}
