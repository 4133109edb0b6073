/*
 * Holds typed references to the thirteen named views of the activity_certification_services_detail
 * layout under a ConstraintLayout root; one of them is the included buy bar, wrapped in
 * IncludeBuyViewBinding. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each view in a fixed order, binds the include through its own bind, and builds the
 * binding only after every lookup succeeds. A missing view stops the search and is reported by
 * resource name in a NullPointerException; a view found with an unexpected class fails with
 * ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCertificationServicesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameVideoView;

  /**
   * A nested binding over the included layout, not a plain view; its children are members of
   * IncludeBuyViewBinding.
   */
  @NonNull
  public final IncludeBuyViewBinding includeBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final ImageView ivDetailTitleBg;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final TabLayout tabClass;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvSvBm;

  /**
   * Typed only as View, so any view class with the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpClassContent;

  private ActivityCertificationServicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoView, @NonNull IncludeBuyViewBinding includeBuy,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetailBg, @NonNull ImageView ivDetailTitleBg,
      @NonNull ImageView ivRightBack, @NonNull RecyclerView rvText, @NonNull TabLayout tabClass,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailTitle, @NonNull TextView tvSvBm,
      @NonNull View viewLine, @NonNull ViewPager2 vpClassContent) {
    this.rootView = rootView;
    this.frameVideoView = frameVideoView;
    this.includeBuy = includeBuy;
    this.ivBack = ivBack;
    this.ivDetailBg = ivDetailBg;
    this.ivDetailTitleBg = ivDetailTitleBg;
    this.ivRightBack = ivRightBack;
    this.rvText = rvText;
    this.tabClass = tabClass;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailTitle = tvDetailTitle;
    this.tvSvBm = tvSvBm;
    this.viewLine = viewLine;
    this.vpClassContent = vpClassContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, not parent; a non-null parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_certification_services_detail, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationServicesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that finds null breaks out of this labeled block with id still naming that view,
    // so construction is skipped and only the first missing id reaches the error.
    missingId: {
      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.include_buy;
      View includeBuy = ViewBindings.findChildViewById(rootView, id);
      if (includeBuy == null) {
        break missingId;
      }
      // IncludeBuyViewBinding.bind validates the views inside the include and can throw for them
      // before iv_back is checked.
      IncludeBuyViewBinding binding_includeBuy = IncludeBuyViewBinding.bind(includeBuy);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_right_back;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.rv_text;
      RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.tab_class;
      // findChildViewById's result is cast here, so a view with this id that is not a TabLayout
      // throws ClassCastException.
      TabLayout tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_sv_bm;
      TextView tvSvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvSvBm == null) {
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

      // Reached only when all thirteen lookups succeed; the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new ActivityCertificationServicesDetailBinding((ConstraintLayout) rootView,
          frameVideoView, binding_includeBuy, ivBack, ivDetailBg, ivDetailTitleBg, ivRightBack,
          rvText, tabClass, tvDetailPrice, tvDetailTitle, tvSvBm, viewLine, vpClassContent);
    }
    // getResourceName gives the package:type/entry form of the first id not found, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
