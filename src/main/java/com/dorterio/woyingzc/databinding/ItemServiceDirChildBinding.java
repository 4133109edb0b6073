/*
 * Inflates the item_service_dir_child layout and keeps its three image views and two text views as
 * final fields. The inflate overloads build the tree and pass it to bind. bind finds each child by
 * id in order and throws on the first one missing. Only when all five are present does it cast the
 * root to ConstraintLayout and build the instance, so bind can also wrap a tree inflated
 * elsewhere.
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

public final class ItemServiceDirChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind's cast to ConstraintLayout makes any other root type fail with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final TextView tvPlayText;

  @NonNull
  public final TextView tvPlayTitle;

  private ItemServiceDirChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivDownloaded, @NonNull ImageView ivItemPlay,
      @NonNull TextView tvPlayText, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDownloaded = ivDownloaded;
    this.ivItemPlay = ivItemPlay;
    this.tvPlayText = tvPlayText;
    this.tvPlayTitle = tvPlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. The manual addView below
    // runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_dir_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirChildBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      // ivCheck is looked up first, so if the child tree is empty the message names iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_downloaded;
      ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_item_play;
      ImageView ivItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_text;
      TextView tvPlayText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayText == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      return new ItemServiceDirChildBinding((ConstraintLayout) rootView, ivCheck, ivDownloaded,
          ivItemPlay, tvPlayText, tvPlayTitle);
    }
    // For example, if iv_item_play is absent, id holds R.id.iv_item_play, the two text views are
    // skipped, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
