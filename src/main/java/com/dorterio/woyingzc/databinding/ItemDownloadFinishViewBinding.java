/*
 * Provides the five views of the item_download_finish_view layout, two ImageViews and three
 * TextViews, as final fields alongside a ConstraintLayout root. The inflate overloads build the
 * hierarchy and hand it to bind. bind finds each id under the root in turn and gives up at the
 * first absent view with a NullPointerException that names it. Because the constructor is private
 * and only bind calls it, every instance holds non-null references to all five views.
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

public final class ItemDownloadFinishViewBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvDownloadType;

  private ItemDownloadFinishViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassImg, @NonNull ImageView ivItemScBg,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotal,
      @NonNull TextView tvDownloadType) {
    this.rootView = rootView;
    this.ivClassImg = ivClassImg;
    this.ivItemScBg = ivItemScBg;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotal = tvCourseTotal;
    this.tvDownloadType = tvDownloadType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadFinishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ItemDownloadFinishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_finish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadFinishViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // Example: if iv_class_img, iv_item_sc_bg and tv_course_title are found but tv_course_total is
    // not, the break leaves id at R.id.tv_course_total and tv_download_type is never checked.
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

      id = R.id.tv_download_type;
      TextView tvDownloadType = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadType == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a ConstraintLayout.
      return new ItemDownloadFinishViewBinding((ConstraintLayout) rootView, ivClassImg, ivItemScBg,
          tvCourseTitle, tvCourseTotal, tvDownloadType);
    }
    // If id is unknown to these resources, getResourceName throws its own exception, which escapes
    // in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
