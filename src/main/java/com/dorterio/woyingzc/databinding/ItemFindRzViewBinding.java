/*
 * Holds typed references to the three child views of the item_find_rz_view layout, two ImageViews
 * and a TextView, under a ConstraintLayout root. Either inflate overload passes the inflated root
 * to bind. bind finds each child by ID and returns the binding only if all three are present,
 * throwing otherwise with the name of the first missing ID.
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

public final class ItemFindRzViewBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCsBg;

  @NonNull
  public final ImageView ivItemCsImg;

  @NonNull
  public final TextView tvItemCsName;

  /**
   * Private, so construction follows a successful bind.
   */
  private ItemFindRzViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCsBg, @NonNull ImageView ivItemCsImg,
      @NonNull TextView tvItemCsName) {
    this.rootView = rootView;
    this.ivItemCsBg = ivItemCsBg;
    this.ivItemCsImg = ivItemCsImg;
    this.tvItemCsName = tvItemCsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRzViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRzViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. With attachToParent set to true it
    // must be non-null, because the view is then added with addView.
    View root = inflater.inflate(R.layout.item_find_rz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRzViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Stores each ID before its lookup so the exception can name it. With iv_item_cs_img absent,
      // for instance, the first lookup succeeds, the second fails, and tv_item_cs_name is skipped.
      id = R.id.iv_item_cs_bg;
      ImageView ivItemCsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCsBg == null) {
        break missingId;
      }

      id = R.id.iv_item_cs_img;
      ImageView ivItemCsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCsImg == null) {
        break missingId;
      }

      id = R.id.tv_item_cs_name;
      TextView tvItemCsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFindRzViewBinding((ConstraintLayout) rootView, ivItemCsBg, ivItemCsImg,
          tvItemCsName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
