/*
 * Binds the activity_download_finish_child layout: a FrameLayout container plus two included
 * layouts, each wrapped in its own binding. inflate builds the tree and passes its root to bind,
 * which checks container_down, delete_view and header_title in that order and throws on the first
 * one that is absent. The nested bindings are created inside bind as their views are found, so a
 * returned object always holds non-null references to both.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityDownloadFinishChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerDown;

  @NonNull
  public final IncludeBottomDeleteBinding deleteView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  private ActivityDownloadFinishChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerDown, @NonNull IncludeBottomDeleteBinding deleteView,
      @NonNull LayoutTitleBarCommonBinding headerTitle) {
    this.rootView = rootView;
    this.containerDown = containerDown;
    this.deleteView = deleteView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFinishChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFinishChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attachment happens in the next step,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_download_finish_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFinishChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_down;
      FrameLayout containerDown = ViewBindings.findChildViewById(rootView, id);
      if (containerDown == null) {
        break missingId;
      }

      id = R.id.delete_view;
      // Both includes are found as plain Views and converted by their own bind methods; only those
      // binding objects are kept as fields.
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }
      IncludeBottomDeleteBinding binding_deleteView = IncludeBottomDeleteBinding.bind(deleteView);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityDownloadFinishChildBinding((ConstraintLayout) rootView, containerDown,
          binding_deleteView, binding_headerTitle);
    }
    // The id left by the failed step becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
