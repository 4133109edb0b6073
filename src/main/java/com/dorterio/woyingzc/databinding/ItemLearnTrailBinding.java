/*
 * Binds the item_learn_trail layout: a ConstraintLayout root plus one ImageView, two TextViews,
 * and two plain Views named view1 and view2. The inflate overloads only create the view tree and
 * delegate to bind. bind fetches each child by ID in the order the fields are declared, and builds
 * the binding only once all five exist. Otherwise it throws with the name of the first absent ID.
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

public final class ItemLearnTrailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemTrailBg;

  @NonNull
  public final TextView tvItemTrailTime;

  @NonNull
  public final TextView tvTrailContent;

  /**
   * view1 and view2 are held as plain View, so the lookups accept any widget type carrying the
   * view_1 and view_2 IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemLearnTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemTrailBg, @NonNull TextView tvItemTrailTime,
      @NonNull TextView tvTrailContent, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivItemTrailBg = ivItemTrailBg;
    this.tvItemTrailTime = tvItemTrailTime;
    this.tvTrailContent = tvTrailContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without parent LayoutParams; the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTrailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call.
    // Assigning id before every lookup is what lets the code after the block name the right view.
    missingId: {
      id = R.id.iv_item_trail_bg;
      ImageView ivItemTrailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTrailBg == null) {
        break missingId;
      }

      id = R.id.tv_item_trail_time;
      TextView tvItemTrailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrailTime == null) {
        break missingId;
      }

      id = R.id.tv_trail_content;
      TextView tvTrailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailContent == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; calling bind on any other
      // root type throws ClassCastException.
      return new ItemLearnTrailBinding((ConstraintLayout) rootView, ivItemTrailBg, tvItemTrailTime,
          tvTrailContent, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
