/*
 * Binds the item_my_view layout, a ConstraintLayout root with one ImageView and one TextView. Both
 * inflate overloads create the tree and route it through bind. bind checks the icon first and then
 * the text, so a tree missing both is reported by iv_item_my_icon alone.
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

public final class ItemMyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMyIcon;

  @NonNull
  public final TextView tvItemMyText;

  private ItemMyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemMyIcon,
      @NonNull TextView tvItemMyText) {
    this.rootView = rootView;
    this.ivItemMyIcon = ivItemMyIcon;
    this.tvItemMyText = tvItemMyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form with a parent to get its LayoutParams
    // or to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than by the inflater, so the
    // returned binding always wraps the item root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_item_my_icon;
      ImageView ivItemMyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_my_text;
      TextView tvItemMyText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new ItemMyViewBinding((ConstraintLayout) rootView, ivItemMyIcon, tvItemMyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
