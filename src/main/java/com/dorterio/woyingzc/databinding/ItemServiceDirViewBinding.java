/*
 * Binds the item_service_dir_view layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and returns a binding holding all of
 * them, or throws naming the first id it could not find. The root is exposed twice, through
 * getRoot and through clView, and both refer to the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ItemServiceDirViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RecyclerView recycleDir;

  @NonNull
  public final TextView tvItemTitle;

  private ItemServiceDirViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivUp,
      @NonNull RecyclerView recycleDir, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivUp = ivUp;
    this.recycleDir = recycleDir;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_dir_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
      // child lookup runs.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recycle_dir;
      RecyclerView recycleDir = ViewBindings.findChildViewById(rootView, id);
      if (recycleDir == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemServiceDirViewBinding((ConstraintLayout) rootView, clView, ivUp, recycleDir,
          tvItemTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
