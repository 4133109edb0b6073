/*
 * Wraps the fragment_online_evaluation layout, whose root is a FrameLayout, and exposes its single
 * image view. inflate builds the tree and calls bind. bind either returns the binding or throws a
 * NullPointerException naming iv_eva_bg when that view cannot be found.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_online_evaluation layout.
 */
public final class FragmentOnlineEvaluationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEvaBg;

  /**
   * Private, so instances come only from bind after iv_eva_bg has been found.
   */
  private FragmentOnlineEvaluationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEvaBg) {
    this.rootView = rootView;
    this.ivEvaBg = ivEvaBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_online_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here always means iv_eva_bg was missing.
    missingId: {
      id = R.id.iv_eva_bg;
      ImageView ivEvaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaBg == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a FrameLayout.
      return new FragmentOnlineEvaluationBinding((FrameLayout) rootView, ivEvaBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
