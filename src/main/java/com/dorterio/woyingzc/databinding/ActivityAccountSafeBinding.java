/*
 * Binds activity_account_safe: inflate() creates the views, and bind() finds the title-bar include
 * plus the TextViews tv_set_pwd and tv_update_phone and exposes them through public final fields.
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
 * Binding for the activity_account_safe layout.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * getRoot() returns this view, the one a caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvUpdatePhone;

  private ActivityAccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvSetPwd, @NonNull TextView tvUpdatePhone) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.tvSetPwd = tvSetPwd;
    this.tvUpdatePhone = tvUpdatePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the root itself rather than the parent;
    // the root is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as a lookup returns null. The code after it turns the id
    // last set into a resource name and throws; for example, the name ends in id/tv_update_phone
    // when only that view is absent.
    missingId: {
      id = R.id.header_title;
      View headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding headerTitle = LayoutTitleBarCommonBinding.bind(headerTitleView);

      id = R.id.tv_set_pwd;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      TextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((ConstraintLayout) rootView, headerTitle, tvSetPwd, tvUpdatePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
