/*
 * Binds the activity_about layout: inflate() builds the view tree and hands its root to bind(),
 * which finds the title-bar include and three TextViews by id and keeps them in final fields. A
 * missing view stops binding with a NullPointerException naming its id, so every field is non-null
 * once an instance exists.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the activity_about layout.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is cast from the inflated view, so bind() throws ClassCastException if the layout's
   * top element is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included title bar, built from the view found at header_title; its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvAboutService;

  @NonNull
  public final TextView tvAboutYs;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvAboutVersion, @NonNull TextView tvAboutService, @NonNull TextView tvAboutYs) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAboutService = tvAboutService;
    this.tvAboutYs = tvAboutYs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for it. Attaching is done
    // by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break out of this labelled block, id holds the view
    // that was not found. Checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.header_title;
      View headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding headerTitle = LayoutTitleBarCommonBinding.bind(headerTitleView);

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_service;
      TextView tvAboutService = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutService == null) {
        break missingId;
      }

      id = R.id.tv_about_ys;
      TextView tvAboutYs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutYs == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, headerTitle, tvAboutVersion, tvAboutService, tvAboutYs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
