/*
 * Connects the activity_security_verification layout to typed fields for a step button, two edit
 * texts, a background image, three text views, a line view and a title bar binding. inflate builds
 * the tree and passes its root to bind. bind resolves each child by id and only then calls the
 * private constructor. Several id names, such as et_register_code and tv_get_code, also appear in
 * the registration layout. R.id constants are shared across layouts, so each lookup searches only
 * within the tree passed to bind.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivitySecurityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under btn_step must be a Button or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnStep;

  /**
   * Edit fields found under the et_register_code and et_register_tel ids; within this binding they
   * refer only to views in the security verification tree.
   */
  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterTel;

  /**
   * A nested binding for the included title bar, built from the view under R.id.header_title
   * instead of being stored as that view.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivSafeBg;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View viewLineRegister1;

  /**
   * The argument order in bind's final call must match this parameter list. Three TextView
   * parameters sit next to each other, so swapping two of them still compiles but fills the wrong
   * fields.
   */
  private ActivitySecurityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStep, @NonNull EditText etRegisterCode, @NonNull EditText etRegisterTel,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivSafeBg,
      @NonNull TextView tvCodeText, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneText,
      @NonNull View viewLineRegister1) {
    this.rootView = rootView;
    this.btnStep = btnStep;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterTel = etRegisterTel;
    this.headerTitle = headerTitle;
    this.ivSafeBg = ivSafeBg;
    this.tvCodeText = tvCodeText;
    this.tvGetCode = tvGetCode;
    this.tvPhoneText = tvPhoneText;
    this.viewLineRegister1 = viewLineRegister1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind works on the bare root, then adds it to parent only when
   * attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id names, which fixes which id is reported when more
    // than one is absent.
    missingId: {
      id = R.id.btn_step;
      // findChildViewById is generic, so the value is cast to Button on assignment; a different
      // widget under btn_step throws ClassCastException instead of reaching the missing-view
      // branch.
      Button btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_tel;
      EditText etRegisterTel = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterTel == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header child is found as a plain View and then handed to
      // LayoutTitleBarCommonBinding.bind. A missing header is reported only if btn_step and both
      // edit texts were found.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_safe_bg;
      ImageView ivSafeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeBg == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.view_line_register_1;
      View viewLineRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister1 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout once all nine lookups have passed; any other top
      // element throws ClassCastException.
      return new ActivitySecurityVerificationBinding((ConstraintLayout) rootView, btnStep,
          etRegisterCode, etRegisterTel, binding_headerTitle, ivSafeBg, tvCodeText, tvGetCode,
          tvPhoneText, viewLineRegister1);
    }
    // For example, if iv_safe_bg and tv_phone_text are both missing, id still holds
    // R.id.iv_safe_bg when the block exits, so the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
