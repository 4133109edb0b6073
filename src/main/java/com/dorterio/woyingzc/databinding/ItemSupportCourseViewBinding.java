/*
 * Binds the item_support_course_view layout, which has two images and two text views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves all
 * four children by id before building the binding, so a caller either gets every field filled or
 * an exception that names the first missing view.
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

public final class ItemSupportCourseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final ImageView ivItemScBg;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotal;

  private ItemSupportCourseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassImg, @NonNull ImageView ivItemScBg,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotal) {
    this.rootView = rootView;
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
  public static ItemSupportCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent with a null parent ends in
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_support_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCourseViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first null. For example, if both iv_item_sc_bg
    // and tv_course_total are absent, only iv_item_sc_bg is reported.
    missingId: {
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

      // The root is cast only after all four lookups succeed, so a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new ItemSupportCourseViewBinding((ConstraintLayout) rootView, ivClassImg, ivItemScBg,
          tvCourseTitle, tvCourseTotal);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
