/*
 * Binds fragment_good_class: bind() finds two ImageViews, a RecyclerView and a SmartRefreshLayout
 * under a ConstraintLayout root after inflate() creates the tree. The fields are final and set
 * once, so a binding reflects the views present at bind time.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_good_class layout.
 */
public final class FragmentGoodClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassX;

  /**
   * iv_class_x and iv_class_z are separate required ids, and either one absent fails the whole
   * bind.
   */
  @NonNull
  public final ImageView ivClassZ;

  /**
   * Its id is recycleNewClass, not the recycleView id that other layouts use.
   */
  @NonNull
  public final RecyclerView recycleNewClass;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentGoodClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassX, @NonNull ImageView ivClassZ, @NonNull RecyclerView recycleNewClass, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivClassX = ivClassX;
    this.ivClassZ = ivClassZ;
    this.recycleNewClass = recycleNewClass;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_good_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodClassBinding bind(@NonNull View rootView) {
    int id;
    // If only refreshLayout is missing, the three earlier lookups succeed, id ends as
    // refreshLayout, and the message names it.
    missingId: {
      id = R.id.iv_class_x;
      ImageView ivClassX = ViewBindings.findChildViewById(rootView, id);
      if (ivClassX == null) {
        break missingId;
      }

      id = R.id.iv_class_z;
      ImageView ivClassZ = ViewBindings.findChildViewById(rootView, id);
      if (ivClassZ == null) {
        break missingId;
      }

      id = R.id.recycleNewClass;
      RecyclerView recycleNewClass = ViewBindings.findChildViewById(rootView, id);
      if (recycleNewClass == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only this path returns; every break above leads to the throw below.
      return new FragmentGoodClassBinding((ConstraintLayout) rootView, ivClassX, ivClassZ, recycleNewClass, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
