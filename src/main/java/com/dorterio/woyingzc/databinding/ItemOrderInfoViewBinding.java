/*
 * Inflates the item_order_info_view layout and keeps direct references to its image view and three
 * text views, so callers reach them without further lookups. Both inflate overloads build the view
 * tree and pass it to bind, which finds each child by id in a fixed order and then builds the
 * instance through the private constructor. bind can also be called on its own for a tree that was
 * inflated elsewhere.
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

public final class ItemOrderInfoViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOrderBg;

  @NonNull
  public final TextView tvItemOrderNum;

  @NonNull
  public final TextView tvItemOrderPrice;

  @NonNull
  public final TextView tvItemOrderTitle;

  private ItemOrderInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOrderBg, @NonNull TextView tvItemOrderNum,
      @NonNull TextView tvItemOrderPrice, @NonNull TextView tvItemOrderTitle) {
    this.rootView = rootView;
    this.ivItemOrderBg = ivItemOrderBg;
    this.tvItemOrderNum = tvItemOrderNum;
    this.tvItemOrderPrice = tvItemOrderPrice;
    this.tvItemOrderTitle = tvItemOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root is not added to anything and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without adding the view. The add, when asked for, happens just below, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_order_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_item_order_bg;
      ImageView ivItemOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderBg == null) {
        break missingId;
      }

      id = R.id.tv_item_order_num;
      TextView tvItemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_item_order_price;
      TextView tvItemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_title;
      TextView tvItemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderTitle == null) {
        break missingId;
      }

      return new ItemOrderInfoViewBinding((ConstraintLayout) rootView, ivItemOrderBg,
          tvItemOrderNum, tvItemOrderPrice, tvItemOrderTitle);
    }
    // For example, if only tv_item_order_price is absent, id still holds R.id.tv_item_order_price
    // at the break. The message then ends with that id's full resource name, in the form
    // package:id/tv_item_order_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
