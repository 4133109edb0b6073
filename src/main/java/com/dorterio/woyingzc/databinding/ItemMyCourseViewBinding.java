/*
 * Binds the item_my_course_view layout: a ConstraintLayout root with three ImageViews (ivCheck,
 * ivClassImg and ivItemScBg) and two TextViews. Either inflate overload builds the tree and
 * delegates to bind. bind looks up the five children in field order and passes them to the private
 * constructor, or throws a NullPointerException that names the first missing ID. Fields are final
 * and assigned once, so a binding refers to the same views for its whole lifetime.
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

public final class ItemMyCourseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final ImageView ivItemScBg;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotal;

  /**
   * Stores the views exactly as found and never looks them up again, so a view removed from the
   * tree after binding is still referenced here.
   */
  private ItemMyCourseViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClassImg, @NonNull ImageView ivItemScBg,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotal) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivClassImg = ivClassImg;
    this.ivItemScBg = ivItemScBg;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotal = tvCourseTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no container LayoutParams until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_class_img;
      ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.iv_item_sc_bg;
      ImageView ivItemScBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemScBg == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_total;
      TextView tvCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTotal == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs rootView to be a
      // ConstraintLayout.
      return new ItemMyCourseViewBinding((ConstraintLayout) rootView, ivCheck, ivClassImg,
          ivItemScBg, tvCourseTitle, tvCourseTotal);
    }
    // If iv_check is missing, the very first check breaks out and the message names id/iv_check,
    // whether or not the other four exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
