/*
 * Binds R.layout.activity_my_order, whose LinearLayout root holds a title-bar include, a TabLayout
 * and a ViewPager2, and exposes them as final fields. inflate builds the tree and defers to bind.
 * bind checks the three children in the order header_title, tab_order, vp_order_content and throws
 * on the first one absent, so callers never receive a binding with an unset child.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager2 vpOrderContent;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TabLayout tabOrder,
      @NonNull ViewPager2 vpOrderContent) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.tabOrder = tabOrder;
    this.vpOrderContent = vpOrderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Only the nested binding returned by LayoutTitleBarCommonBinding.bind is kept; the raw
      // header view itself is not stored.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tab_order;
      // findChildViewById is generic, so if the view with this id is not a TabLayout, the
      // assignment throws ClassCastException instead of breaking out.
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vp_order_content;
      ViewPager2 vpOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so binding a tree with another root type
      // throws ClassCastException.
      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_headerTitle, tabOrder,
          vpOrderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
