/*
 * Binds fragment_course_introduction, a LinearLayout root holding a nested LinearLayout, an
 * ImageView, two TextViews and a WebView. bind() fetches the five views by id in that order, and
 * inflate() is a front end to it.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_course_introduction layout.
 */
public final class FragmentCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so bind() throws ClassCastException if the view at cl_teacher is
   * another kind of ViewGroup.
   */
  @NonNull
  public final LinearLayout clTeacher;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCourseIntText;

  @NonNull
  public final TextView tvTeaName;

  /**
   * The WebView is created during inflation; this binding only holds it and loads nothing.
   */
  @NonNull
  public final WebView wvContent;

  private FragmentCourseIntroductionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTeacher, @NonNull ImageView ivHead, @NonNull TextView tvCourseIntText, @NonNull TextView tvTeaName, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.clTeacher = clTeacher;
    this.ivHead = ivHead;
    this.tvCourseIntText = tvCourseIntText;
    this.tvTeaName = tvTeaName;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(res, parent, false) returns the inflated root itself, which bind() needs; with true
    // it would return parent.
    View root = inflater.inflate(R.layout.fragment_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_teacher;
      LinearLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_course_int_text;
      TextView tvCourseIntText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntText == null) {
        break missingId;
      }

      id = R.id.tv_tea_name;
      TextView tvTeaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaName == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // This is the last lookup. When only wv_content is missing, the four views before it are
      // found and then dropped when the exception is thrown.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; it and clTeacher are separate views, the
      // root passed in and clTeacher found below it.
      return new FragmentCourseIntroductionBinding((LinearLayout) rootView, clTeacher, ivHead, tvCourseIntText, tvTeaName, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
