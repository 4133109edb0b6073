/*
 * Binds the item_new_class_view layout with the same field names and lookup order as
 * ItemLearnViewBinding: ivClassBg, ivClassImg, tvClassTitle and tvClassTotal under a
 * ConstraintLayout root. Both inflate overloads hand the new tree to bind. bind runs one lookup
 * per child and either returns the finished binding or throws.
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

public final class ItemNewClassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassBg;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvClassTotal;

  /**
   * Private, so a caller cannot pass views that skipped the null checks in bind.
   */
  private ItemNewClassViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassBg,
      @NonNull ImageView ivClassImg, @NonNull TextView tvClassTitle,
      @NonNull TextView tvClassTotal) {
    this.rootView = rootView;
    this.ivClassBg = ivClassBg;
    this.ivClassImg = ivClassImg;
    this.tvClassTitle = tvClassTitle;
    this.tvClassTotal = tvClassTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams for that
    // parent. addView then attaches the root only on request, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_new_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewClassViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On any failed lookup, control jumps out of this block to the throw, with id holding that
    // lookup's ID. For example, a missing tv_class_total reaches the throw after three successful
    // lookups and reports id/tv_class_total.
    missingId: {
      id = R.id.iv_class_bg;
      ImageView ivClassBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassBg == null) {
        break missingId;
      }

      id = R.id.iv_class_img;
      ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_total;
      TextView tvClassTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTotal == null) {
        break missingId;
      }

      return new ItemNewClassViewBinding((ConstraintLayout) rootView, ivClassBg, ivClassImg,
          tvClassTitle, tvClassTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
