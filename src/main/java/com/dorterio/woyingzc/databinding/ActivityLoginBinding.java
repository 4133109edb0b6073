/*
 * Binds the views of R.layout.activity_login to final fields: two EditTexts, five image views, two
 * text views, two plain Views and an included bottom layout. Inflation and binding follow one
 * path: an inflate overload creates the tree, bind checks each required id in a fixed order, and
 * the private constructor runs only when every lookup succeeded. The first missing id aborts
 * binding with a NullPointerException naming that resource.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPwd;

  /**
   * Binding of an included layout, created in bind from the include's root, so its inner views are
   * reached through that nested object.
   */
  @NonNull
  public final IncludeLoginBottomBinding includeBottom;

  @NonNull
  public final ImageView ivClear;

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

  /**
   * Typed only as View, like viewLineLogin2, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLineLogin1;

  @NonNull
  public final View viewLineLogin2;

  /**
   * Private: bind is the only caller in this class, and it calls this only after all twelve views
   * have been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLoginAccount, @NonNull EditText etLoginPwd,
      @NonNull IncludeLoginBottomBinding includeBottom, @NonNull ImageView ivClear,
      @NonNull ImageView ivLoginBack, @NonNull ImageView ivLoginBottom,
      @NonNull ImageView ivLoginTop, @NonNull ImageView ivPwdHind, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvLoginWelcome, @NonNull View viewLineLogin1,
      @NonNull View viewLineLogin2) {
    this.rootView = rootView;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPwd = etLoginPwd;
    this.includeBottom = includeBottom;
    this.ivClear = ivClear;
    this.ivLoginBack = ivLoginBack;
    this.ivLoginBottom = ivLoginBottom;
    this.ivLoginTop = ivLoginTop;
    this.ivPwdHind = ivPwdHind;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWelcome = tvLoginWelcome;
    this.viewLineLogin1 = viewLineLogin1;
    this.viewLineLogin2 = viewLineLogin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it instead,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps the last id tried, so the
    // message at the end names exactly that missing view, e.g. if only iv_clear is absent, id
    // equals R.id.iv_clear when the block is left.
    missingId: {
      id = R.id.et_login_account;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The include's root is checked by this method; binding its inner views is delegated to the
      // nested class.
      IncludeLoginBottomBinding binding_includeBottom = IncludeLoginBottomBinding.bind(includeBottom);

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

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

      id = R.id.view_line_login_2;
      View viewLineLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin2 == null) {
        break missingId;
      }

      // Reaching this line means all lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etLoginAccount, etLoginPwd,
          binding_includeBottom, ivClear, ivLoginBack, ivLoginBottom, ivLoginTop, ivPwdHind,
          tvLoginTitle, tvLoginWelcome, viewLineLogin1, viewLineLogin2);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
