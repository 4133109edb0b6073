/*
 * Binds the fragment_recommend layout, a FrameLayout root holding a recycler and a refresh layout,
 * to typed fields. inflate passes the freshly built root to bind. bind finds recycle_find and then
 * refreshLayout, and builds the binding only when both exist. A missing view ends the search with
 * a NullPointerException carrying its resource name.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_recommend layout.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleFind;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so only bind can create instances, after checking both views.
   */
  private FragmentRecommendBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycleFind, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleFind = recycleFind;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. It is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recycle_find exists but refreshLayout does not, id is left at R.id.refreshLayout
    // when the block is left. The message then names refreshLayout.
    missingId: {
      id = R.id.recycle_find;
      RecyclerView recycleFind = ViewBindings.findChildViewById(rootView, id);
      if (recycleFind == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentRecommendBinding((FrameLayout) rootView, recycleFind, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
