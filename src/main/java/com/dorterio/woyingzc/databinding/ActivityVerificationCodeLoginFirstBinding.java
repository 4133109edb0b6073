/*
 * Gives typed access to the views of the activity_verification_code_login_first layout. inflate
 * builds the tree and calls bind, which resolves nine children by id, wraps the include_bottom
 * view in an IncludeLoginBottomBinding, and passes all of them to the private constructor. Several
 * ids, such as iv_login_back and tv_login_title, also appear in the code-login binding, but each
 * binding resolves them only inside the root it is given.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityVerificationCodeLoginFirstBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLoginAccount;

  /**
   * Held as a binding rather than a View, so the include's children are reached through it.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeBottom;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivLoginBottom;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivPwdHind;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginWelcome;

  @NonNull
  public final View viewLineLogin1;

  /**
   * Private; only bind creates instances, after checking each argument for null.
   */
  private ActivityVerificationCodeLoginFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLoginAccount, @NonNull IncludeLoginBottomBinding includeBottom,
      @NonNull ImageView ivLoginBack, @NonNull ImageView ivLoginBottom,
      @NonNull ImageView ivLoginTop, @NonNull ImageView ivPwdHind, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvLoginWelcome, @NonNull View viewLineLogin1) {
    this.rootView = rootView;
    this.etLoginAccount = etLoginAccount;
    this.includeBottom = includeBottom;
    this.ivLoginBack = ivLoginBack;
    this.ivLoginBottom = ivLoginBottom;
    this.ivLoginTop = ivLoginTop;
    this.ivPwdHind = ivPwdHind;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWelcome = tvLoginWelcome;
    this.viewLineLogin1 = viewLineLogin1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityVerificationCodeLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVerificationCodeLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the layout root, which bind relies on.
    View root = inflater.inflate(R.layout.activity_verification_code_login_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view and break out with id naming it; e.g. if
    // include_bottom is absent, only et_login_account has been resolved and the message names
    // include_bottom.
    missingId: {
      id = R.id.et_login_account;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Only reached once includeBottom is non-null, so the nested bind never gets null.
      IncludeLoginBottomBinding binding_includeBottom = IncludeLoginBottomBinding.bind(includeBottom);

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_login_bottom;
      ImageView ivLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBottom == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTop == null) {
        break missingId;
      }

      id = R.id.iv_pwd_hind;
      ImageView ivPwdHind = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdHind == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome;
      TextView tvLoginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcome == null) {
        break missingId;
      }

      id = R.id.view_line_login_1;
      View viewLineLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityVerificationCodeLoginFirstBinding((ConstraintLayout) rootView,
          etLoginAccount, binding_includeBottom, ivLoginBack, ivLoginBottom, ivLoginTop, ivPwdHind,
          tvLoginTitle, tvLoginWelcome, viewLineLogin1);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
