/*
 * Exposes the views of R.layout.activity_my_services_detail as fourteen final fields under a
 * ConstraintLayout root: a FrameLayout, image views, a TabLayout, text views, plain View fields
 * and a ViewPager2. The inflate overloads create the tree and pass its root to bind. bind resolves
 * every child by id, in the same order as the constructor's parameters, and throws on the first
 * one missing. The constructor is private and only bind calls it, so each child field of a
 * returned binding refers to a view found in that tree.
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

public final class ActivityMyServicesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvDetailTitle;

  /**
   * Typed as View rather than TextView, so the lookup accepts any view with this id; callers need
   * a cast to use text methods.
   */
  @NonNull
  public final View tvDownloadService;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvSvBm;

  @NonNull
  public final View viewDe;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpClassContent;

  private ActivityMyServicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivDetailBg,
      @NonNull ImageView ivDetailTitleBg, @NonNull TabLayout tabClass,
      @NonNull TextView tvCourseDetail, @NonNull TextView tvDetailTitle,
      @NonNull View tvDownloadService, @NonNull TextView tvDownloadText,
      @NonNull TextView tvSvBm, @NonNull View viewDe, @NonNull View viewLine,
      @NonNull ViewPager2 vpClassContent) {
    this.rootView = rootView;
    this.frameVideoView = frameVideoView;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivDetailBg = ivDetailBg;
    this.ivDetailTitleBg = ivDetailTitleBg;
    this.tabClass = tabClass;
    this.tvCourseDetail = tvCourseDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDownloadService = tvDownloadService;
    this.tvDownloadText = tvDownloadText;
    this.tvSvBm = tvSvBm;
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
  public static ActivityMyServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to the hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout's own root.
    // With true it would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_services_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServicesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. Breaking out of the block therefore leaves id set
    // to the first missing view, and the lines after the block report it by resource name.
    missingId: {
      id = R.id.frame_video_view;
      // The generic lookup casts to FrameLayout on assignment, so a view with this id but of
      // another type throws ClassCastException instead of reaching the missing-id path.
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

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_service;
      // Assigned to View, so unlike its neighbours this lookup cannot fail on type.
      View tvDownloadService = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadService == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_sv_bm;
      TextView tvSvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvSvBm == null) {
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
      ViewPager2 vpClassContent = ViewBindings.findChildViewById(rootView, id);
      if (vpClassContent == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityMyServicesDetailBinding((ConstraintLayout) rootView, frameVideoView,
          ivBack, ivBottomBg, ivDetailBg, ivDetailTitleBg, tabClass, tvCourseDetail, tvDetailTitle,
          tvDownloadService, tvDownloadText, tvSvBm, viewDe, viewLine, vpClassContent);
    }
    // Turns the numeric id into its resource name so the exception names the missing view; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
