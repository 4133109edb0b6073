/*
 * Binds fragment_error: bind() fetches, in order, an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a TextView from under a ConstraintLayout root. inflate() inflates the
 * layout and hands over its root, and any missing view throws before a binding object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_error layout.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorLxBg;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The refresh layout is the com.scwang.smart.refresh widget; the binding holds it but sets no
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvErrorSx;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivErrorLxBg, @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvErrorSx) {
    this.rootView = rootView;
    this.ivErrorLxBg = ivErrorLxBg;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvErrorSx = tvErrorSx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root for bind(); addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_error_lx_bg, recycleView, refreshLayout, tv_error_sx. With recycleView and
    // tv_error_sx both missing, only recycleView is reported.
    missingId: {
      id = R.id.iv_error_lx_bg;
      ImageView ivErrorLxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLxBg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches every descendant of the root, so these views may sit at any
      // depth, for example inside the refresh layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_sx;
      TextView tvErrorSx = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSx == null) {
        break missingId;
      }

      return new FragmentErrorBinding((ConstraintLayout) rootView, ivErrorLxBg, recycleView, refreshLayout, tvErrorSx);
    }
    // The resource name is read only on failure, so a successful bind() never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
