/*
 * Maps fifteen views of R.layout.activity_my_course_detail onto final fields, among them a
 * FrameLayout, a TabLayout with a ViewPager2, images and text views. bind searches each id in
 * field order; the private constructor runs only after all fifteen are found, and the first miss
 * ends binding with a NullPointerException naming that id. Both inflate overloads route through
 * bind, so the checks apply however the view is created.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final ImageView ivDetailTitleBg;

  @NonNull
  public final TabLayout tabClass;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseLearnNum;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Despite the tv prefix this field is a plain View, not a TextView, so calling TextView methods
   * on it needs a cast; text is exposed through tvDownloadText.
   */
  @NonNull
  public final View tvDownload;

  @NonNull
  public final TextView tvDownloadText;

  /**
   * viewDe and viewLine are plain Views, so only View methods are available on them.
   */
  @NonNull
  public final View viewDe;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpClassContent;

  /**
   * Private so that every instance comes from bind with all fifteen views non-null.
   */
  private ActivityMyCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivDetailBg,
      @NonNull ImageView ivDetailTitleBg, @NonNull TabLayout tabClass,
      @NonNull TextView tvCourseDetail, @NonNull TextView tvCourseLearnNum,
      @NonNull TextView tvCourseNum, @NonNull TextView tvDetailTitle, @NonNull View tvDownload,
      @NonNull TextView tvDownloadText, @NonNull View viewDe, @NonNull View viewLine,
      @NonNull ViewPager2 vpClassContent) {
    this.rootView = rootView;
    this.frameVideoView = frameVideoView;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivDetailBg = ivDetailBg;
    this.ivDetailTitleBg = ivDetailTitleBg;
    this.tabClass = tabClass;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseLearnNum = tvCourseLearnNum;
    this.tvCourseNum = tvCourseNum;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDownload = tvDownload;
    this.tvDownloadText = tvDownloadText;
    this.viewDe = viewDe;
    this.viewLine = viewLine;
    this.vpClassContent = vpClassContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up, and breaks on null, so id always names the view that
    // failed; e.g. with tab_class missing, the five lookups before it succeed and the nine after
    // it are skipped.
    missingId: {
      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_detail_bg;
      ImageView ivDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_detail_title_bg;
      ImageView ivDetailTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTitleBg == null) {
        break missingId;
      }

      id = R.id.tab_class;
      TabLayout tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tv_course_detail;
      TextView tvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_learn_num;
      TextView tvCourseLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      // Looked up as View to match the field's type, so any widget under this id is accepted.
      View tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.view_de;
      View viewDe = ViewBindings.findChildViewById(rootView, id);
      if (viewDe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_class_content;
      // Last required lookup; passing it is the only way to reach the constructor call.
      ViewPager2 vpClassContent = ViewBindings.findChildViewById(rootView, id);
      if (vpClassContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityMyCourseDetailBinding((ConstraintLayout) rootView, frameVideoView, ivBack,
          ivBottomBg, ivDetailBg, ivDetailTitleBg, tabClass, tvCourseDetail, tvCourseLearnNum,
          tvCourseNum, tvDetailTitle, tvDownload, tvDownloadText, viewDe, viewLine, vpClassContent);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
