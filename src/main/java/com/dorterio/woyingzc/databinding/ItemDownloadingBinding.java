/*
 * Gives typed access to the six views of the item_downloading layout: two ImageViews, a
 * ProgressBar, two TextViews and a plain View, all under a ConstraintLayout root. inflate builds
 * the layout and delegates to bind. bind looks up each id under the root in a fixed order and
 * returns a binding only after all six are found, otherwise throwing with the first missing view's
 * resource name. Fields are final, so a binding always refers to the views it was created with.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ItemDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDownloadBg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewItem1;

  private ItemDownloadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDownloadBg, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvPlayTitle, @NonNull TextView tvProgressText, @NonNull View viewItem1) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDownloadBg = ivDownloadBg;
    this.pbProgress = pbProgress;
    this.tvPlayTitle = tvPlayTitle;
    this.tvProgressText = tvProgressText;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root; the parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_download_bg;
      ImageView ivDownloadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBg == null) {
        break missingId;
      }

      // Resolved as a ProgressBar through the generic lookup; a view with this id of an
      // incompatible class would fail with ClassCastException at this assignment.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.view_item_1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      return new ItemDownloadingBinding((ConstraintLayout) rootView, ivCheck, ivDownloadBg,
          pbProgress, tvPlayTitle, tvProgressText, viewItem1);
    }
    // Example: if view_item_1 is the only view missing, the previous five lookups succeed, id
    // equals R.id.view_item_1, and the message names view_item_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
