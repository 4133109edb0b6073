/*
 * Gives typed access to the activity_learning_list layout: a FrameLayout container and an included
 * header wrapped in its own LayoutTitleBarCommonBinding. Inflation ends in bind, which looks up
 * both children by ID. It either returns the binding or throws naming the missing ID. The root
 * must be a ConstraintLayout.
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

public final class ActivityLearningListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerId;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  private ActivityLearningListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerId, @NonNull LayoutTitleBarCommonBinding headerTitle) {
    this.rootView = rootView;
    this.containerId = containerId;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_list, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at a break it holds the ID that failed; if container_id is
    // absent, header_title is never looked up.
    missingId: {
      // Looked up first, so when both views are missing the message reports container_id.
      id = R.id.container_id;
      FrameLayout containerId = ViewBindings.findChildViewById(rootView, id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.header_title;
      // The header is found as a plain View and then wrapped by the nested binding below.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLearningListBinding((ConstraintLayout) rootView, containerId,
          binding_headerTitle);
    }
    // Converts the failing ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
