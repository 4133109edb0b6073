/*
 * Inflates the item_que_error_view layout and keeps its three image views and two text views as
 * final fields. The inflate overloads build the view tree and hand it to bind. bind checks each
 * child by id in declaration order and only builds the instance once all five are found, throwing
 * on the first gap otherwise.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ItemQueErrorViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemHistoryBg;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemStartTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemQueErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivItemHistoryBg, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemStartTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivItemHistoryBg = ivItemHistoryBg;
    this.ivItemLogo = ivItemLogo;
    this.tvItemStartTime = tvItemStartTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false. Attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_que_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueErrorViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // ViewBindings searches below rootView for this id, and a null result ends the block at
      // once, leaving id set to R.id.iv_delete.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_history_bg;
      ImageView ivItemHistoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryBg == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_start_time;
      TextView tvItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemQueErrorViewBinding((ConstraintLayout) rootView, ivDelete, ivItemHistoryBg,
          ivItemLogo, tvItemStartTime, tvItemTitle);
    }
    // For example, with iv_item_logo absent, id holds R.id.iv_item_logo, and the two text views
    // are not looked up before the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
