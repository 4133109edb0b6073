/*
 * Gives typed access to the views of the activity_find_search layout so callers avoid repeated
 * lookups. Both inflate overloads inflate that layout and then call bind; a caller holding an
 * already inflated root can call bind directly. bind looks up eight child views by ID in a fixed
 * order. It either builds the binding from all of them or throws, naming the first ID it could not
 * find. The layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindSearchBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which gives callers the root typed as a ConstraintLayout
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ImageView ivSearchDel;

  @NonNull
  public final RecyclerView recycleHistory;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFindSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchClear, @NonNull ImageView ivSearchDel,
      @NonNull RecyclerView recycleHistory, @NonNull RecyclerView recycleSearch,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchDel = ivSearchDel;
    this.recycleHistory = recycleHistory;
    this.recycleSearch = recycleSearch;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id holding the view
    // that was missing. For example, if et_search is absent, the block stops there and id is
    // R.id.et_search, while later views such as iv_back are never checked.
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search_del;
      ImageView ivSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDel == null) {
        break missingId;
      }

      id = R.id.recycle_history;
      RecyclerView recycleHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleHistory == null) {
        break missingId;
      }

      id = R.id.recycle_search;
      RecyclerView recycleSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A ClassCastException is thrown here if the
      // root is not a ConstraintLayout.
      return new ActivityFindSearchBinding((ConstraintLayout) rootView, clSearchHistory, etSearch,
          ivBack, ivSearchClear, ivSearchDel, recycleHistory, recycleSearch, refreshLayout);
    }
    // Converts the numeric ID to its package:id/entry resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
