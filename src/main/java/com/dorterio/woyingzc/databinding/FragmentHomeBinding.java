/*
 * Gives typed access to the two background views, the tab strip and the pager of the fragment_home
 * layout. inflate builds the view tree and hands its root to bind. bind resolves the four ids in a
 * fixed order and builds the binding only when all are present. The first id it cannot find stops
 * the search and is named in a NullPointerException.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivFindTopBg;

  @NonNull
  public final View ivSearchBg;

  @NonNull
  public final TabLayout tabFind;

  @NonNull
  public final ViewPager2 vpFindContent;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View ivFindTopBg, @NonNull View ivSearchBg, @NonNull TabLayout tabFind, @NonNull ViewPager2 vpFindContent) {
    this.rootView = rootView;
    this.ivFindTopBg = ivFindTopBg;
    this.ivSearchBg = ivSearchBg;
    this.tabFind = tabFind;
    this.vpFindContent = vpFindContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tab_find is absent, the two background lookups succeed and id is left at
    // R.id.tab_find. The message then names tab_find, and vp_find_content is never checked.
    missingId: {
      id = R.id.iv_find_top_bg;
      View ivFindTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFindTopBg == null) {
        break missingId;
      }

      id = R.id.iv_search_bg;
      View ivSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = R.id.tab_find;
      TabLayout tabFind = ViewBindings.findChildViewById(rootView, id);
      if (tabFind == null) {
        break missingId;
      }

      id = R.id.vp_find_content;
      ViewPager2 vpFindContent = ViewBindings.findChildViewById(rootView, id);
      if (vpFindContent == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, ivFindTopBg, ivSearchBg, tabFind, vpFindContent);
    }
    // getResourceName turns the numeric id back into its package:type/name string, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
