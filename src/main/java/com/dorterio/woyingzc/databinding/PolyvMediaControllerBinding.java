/*
 * Binds the polyv_media_controller layout to typed fields. The layout holds four images, a
 * progress bar, a seek bar, two time labels and two constraint Groups under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind resolves ten ids in a fixed
 * sequence and returns a binding only when every one is found. The first missing id stops the
 * sequence and is reported by name in a NullPointerException. The binding holds references only,
 * and sets no listeners, text or visibility.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class PolyvMediaControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLoadingBg;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final Group videoController;

  @NonNull
  public final Group videoLoading;

  private PolyvMediaControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivLoadingBg, @NonNull ImageView ivPlayPause,
      @NonNull ProgressBar pbLoading, @NonNull SeekBar seekBar, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalTime, @NonNull Group videoController, @NonNull Group videoLoading) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivFullScreen = ivFullScreen;
    this.ivLoadingBg = ivLoadingBg;
    this.ivPlayPause = ivPlayPause;
    this.pbLoading = pbLoading;
    this.seekBar = seekBar;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
    this.videoController = videoController;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.polyv_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvMediaControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in declaration order. If, say, seek_bar and video_loading were both missing,
    // the sixth lookup would break out and seek_bar would be named.
    missingId: {
      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_loading_bg;
      ImageView ivLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // The view behind pb_loading must be a ProgressBar. A SeekBar also qualifies, since it
      // extends ProgressBar.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.video_controller;
      // A Group is itself a view in the hierarchy, so it is found by id like any other child.
      Group videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_loading;
      Group videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // All ten references are non-null at this point, and the root is cast to ConstraintLayout
      // only now.
      return new PolyvMediaControllerBinding((ConstraintLayout) rootView, ivBottomBg, ivFullScreen,
          ivLoadingBg, ivPlayPause, pbLoading, seekBar, tvPlayTime, tvTotalTime, videoController,
          videoLoading);
    }
    // id holds whichever of the ten lookups failed, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
