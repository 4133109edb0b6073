/*
 * Connects the activity_recommend_class_list layout to a title bar binding, a RecyclerView and a
 * SmartRefreshLayout from the scwang refresh library. inflate creates the tree and passes the root
 * to bind. bind finds the three children by id in order and builds the instance through the
 * private constructor only when all three are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecommendClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title bar; bind builds it from the view found under
   * R.id.header_title.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityRecommendClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind works on the bare root. attachToParent true needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRecommendClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      // The ids of these two children are camelCase, unlike header_title, so the R constant must
      // match the layout's id exactly.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a different widget under
      // refreshLayout throws ClassCastException rather than reaching the missing-view branch.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout and fails with ClassCastException if the layout's top
      // element is any other type.
      return new ActivityRecommendClassListBinding((ConstraintLayout) rootView, binding_headerTitle,
          recycleView, refreshLayout);
    }
    // If recycleView is absent, id still holds R.id.recycleView, so the message names it and
    // refreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
