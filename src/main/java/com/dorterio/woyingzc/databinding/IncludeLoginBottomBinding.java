/*
 * Binds the include_login_bottom layout, a ConstraintLayout holding a login button, a checkbox and
 * three text views. Both inflate overloads end in bind, which finds every child by ID in a fixed
 * order and builds the holder only when all five exist. Callers then use the public fields
 * directly.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the include_login_bottom layout.
 */
public final class IncludeLoginBottomBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginForgetPwd;

  private IncludeLoginBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin, @NonNull CheckBox checkbox, @NonNull TextView tvAgree1, @NonNull TextView tvLoginCode, @NonNull TextView tvLoginForgetPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.tvAgree1 = tvAgree1;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while the inflater still returns
    // the layout root itself, and attaching is then done by hand. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.include_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginBottomBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the last
    // ID tried, so the message names the first missing view. If btn_login is found but checkbox is
    // not, the message ends with the checkbox resource name in package:id/checkbox form.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_agree_1;
      TextView tvAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new IncludeLoginBottomBinding((ConstraintLayout) rootView, btnLogin, checkbox, tvAgree1, tvLoginCode, tvLoginForgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
