/*
 * Binds the item_choose_class_view layout, whose ConstraintLayout root holds a RecyclerView and a
 * title TextView. inflate creates the hierarchy and always delegates to bind. bind resolves both
 * children by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. The returned object keeps the root and both views for the caller to fill in.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ItemChooseClassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemChild;

  @NonNull
  public final TextView tvItemTitle;

  private ItemChooseClassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemChild, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rvItemChild = rvItemChild;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the item root itself, which bind
    // needs; adding it to parent happens afterward.
    View root = inflater.inflate(R.layout.item_choose_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_item_child;
      RecyclerView rvItemChild = ViewBindings.findChildViewById(rootView, id);
      if (rvItemChild == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would raise
      // ClassCastException here.
      return new ItemChooseClassViewBinding((ConstraintLayout) rootView, rvItemChild, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
