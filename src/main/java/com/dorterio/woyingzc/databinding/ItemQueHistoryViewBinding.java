/*
 * Inflates the item_que_history_view layout and keeps its three image views and three text views,
 * including separate start and end time fields, as final fields. The inflate overloads build the
 * tree and pass it to bind. bind checks the six children by id in order and builds the instance
 * only when all of them are present. bind also works on a tree inflated elsewhere, provided its
 * root is a ConstraintLayout.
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

public final class ItemQueHistoryViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind after a cast to ConstraintLayout,
   * which throws for any other root type.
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
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemStartTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemQueHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItemHistoryBg,
      @NonNull ImageView ivItemLogo, @NonNull TextView tvItemEndTime,
      @NonNull TextView tvItemStartTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivItemHistoryBg = ivItemHistoryBg;
    this.ivItemLogo = ivItemLogo;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemStartTime = tvItemStartTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_que_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueHistoryViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_delete;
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

      // End time is checked before start time, following the field order rather than the layout
      // order, so when both are missing the message names tv_item_end_time.
      id = R.id.tv_item_end_time;
      TextView tvItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTime == null) {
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

      return new ItemQueHistoryViewBinding((ConstraintLayout) rootView, ivDelete, ivItemHistoryBg,
          ivItemLogo, tvItemEndTime, tvItemStartTime, tvItemTitle);
    }
    // For example, if tv_item_title alone is missing, the first five lookups succeed and the
    // exception carries the resource name of R.id.tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
