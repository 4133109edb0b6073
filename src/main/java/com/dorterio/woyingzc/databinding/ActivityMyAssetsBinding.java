/*
 * Holds typed references to the views of R.layout.activity_my_assets: an included title bar, a
 * TabLayout, a ViewPager2, an image, four text views and two plain Views. An inflate overload
 * builds the tree and hands its root to bind, which checks ten ids in field order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the include's root, so the title bar's own views are accessed through it.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivAssetBg;

  /**
   * This class does not connect tabOrder with vpOrderContent; any tab-to-page linking must be set
   * up by whoever uses the binding.
   */
  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TextView tvAssetDetailText;

  @NonNull
  public final TextView tvAssetText;

  @NonNull
  public final TextView tvMyAsset;

  @NonNull
  public final TextView tvSchoolRule;

  /**
   * viewAsset and viewAssetLine are typed as plain View, giving callers only View methods.
   */
  @NonNull
  public final View viewAsset;

  @NonNull
  public final View viewAssetLine;

  @NonNull
  public final ViewPager2 vpOrderContent;

  /**
   * Private constructor; bind is its only caller and passes views already checked non-null.
   */
  private ActivityMyAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivAssetBg,
      @NonNull TabLayout tabOrder, @NonNull TextView tvAssetDetailText, @NonNull TextView tvAssetText,
      @NonNull TextView tvMyAsset, @NonNull TextView tvSchoolRule, @NonNull View viewAsset,
      @NonNull View viewAssetLine, @NonNull ViewPager2 vpOrderContent) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivAssetBg = ivAssetBg;
    this.tabOrder = tabOrder;
    this.tvAssetDetailText = tvAssetDetailText;
    this.tvAssetText = tvAssetText;
    this.tvMyAsset = tvMyAsset;
    this.tvSchoolRule = tvSchoolRule;
    this.viewAsset = viewAsset;
    this.viewAssetLine = viewAssetLine;
    this.vpOrderContent = vpOrderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then attach by hand, so bind always receives the new root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out leaves id set to the view that was not found,
    // and views after it are never searched.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are bound by the nested class.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_asset_bg;
      ImageView ivAssetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetBg == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_text;
      TextView tvAssetDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailText == null) {
        break missingId;
      }

      id = R.id.tv_asset_text;
      TextView tvAssetText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetText == null) {
        break missingId;
      }

      id = R.id.tv_my_asset;
      TextView tvMyAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAsset == null) {
        break missingId;
      }

      id = R.id.tv_school_rule;
      TextView tvSchoolRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolRule == null) {
        break missingId;
      }

      id = R.id.view_asset;
      View viewAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewAsset == null) {
        break missingId;
      }

      id = R.id.view_asset_line;
      View viewAssetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetLine == null) {
        break missingId;
      }

      id = R.id.vp_order_content;
      ViewPager2 vpOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderContent == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, matching the rootView field and getRoot's return
      // type.
      return new ActivityMyAssetsBinding((ConstraintLayout) rootView, binding_headerTitle, ivAssetBg,
          tabOrder, tvAssetDetailText, tvAssetText, tvMyAsset, tvSchoolRule, viewAsset,
          viewAssetLine, vpOrderContent);
    }
    // The resource name of id makes the error readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
