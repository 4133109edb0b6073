/*
 * Gives typed access to the binder_learning layout. inflate builds the tree, and bind resolves
 * three children in order: the include_title include (wrapped in an ItemFindTextViewBinding), an
 * ImageView and a RecyclerView. bind either returns a holder with all three set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class BinderLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a View, so the include's own children are reached through it.
   */
  @NonNull
  public final ItemFindTextViewBinding includeTitle;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvLearning;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private BinderLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFindTextViewBinding includeTitle, @NonNull ImageView ivBgTop,
      @NonNull RecyclerView rvLearning) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBgTop = ivBgTop;
    this.rvLearning = rvLearning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static BinderLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so inflate returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.binder_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLearningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if iv_bg_top is absent, the include has already been bound, id holds
    // R.id.iv_bg_top, and rv_learning is never looked up.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ItemFindTextViewBinding binding_includeTitle = ItemFindTextViewBinding.bind(includeTitle);

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_learning;
      RecyclerView rvLearning = ViewBindings.findChildViewById(rootView, id);
      if (rvLearning == null) {
        break missingId;
      }

      return new BinderLearningBinding((ConstraintLayout) rootView, binding_includeTitle, ivBgTop,
          rvLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
