/*
 * Connects the activity_register layout to typed fields for one button, five edit texts, seven
 * text views, five plain views and a title bar binding. inflate builds the tree and passes its
 * root to bind. bind looks up the nineteen children one at a time and calls the private
 * constructor only after all have been found, so a caller either gets a fully populated binding or
 * an exception. The exception is a NullPointerException carrying the resource name of the first id
 * that was not found, and it is raised before any instance exists.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under btn_register must be a Button or a subclass; a wrong type
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final Button btnRegister;

  /**
   * Edit fields for code, confirmed password, nickname, password and phone number follow; each is
   * found by its et_register_ id and typed as EditText.
   */
  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterConfirmPwd;

  @NonNull
  public final EditText etRegisterNick;

  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final EditText etRegisterTel;

  /**
   * A nested binding for the included title bar rather than a view; bind builds it from the child
   * under R.id.header_title.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvConfirmPwdText;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNicknameText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvPwdText;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * The five separator fields are typed as plain View, so any widget type under their ids is
   * accepted without a narrower cast.
   */
  @NonNull
  public final View viewLineLogin2;

  @NonNull
  public final View viewLineRegister1;

  @NonNull
  public final View viewLineRegister3;

  @NonNull
  public final View viewLineRegister4;

  @NonNull
  public final View viewLineRegister5;

  /**
   * The parameter order must match the argument list in bind's final call. Many parameters share a
   * type: five EditTexts, seven TextViews and five Views. A swapped pair in that call still
   * compiles but stores the wrong widget in a field.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etRegisterCode, @NonNull EditText etRegisterConfirmPwd,
      @NonNull EditText etRegisterNick, @NonNull EditText etRegisterPwd,
      @NonNull EditText etRegisterTel, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull TextView tvCodeText, @NonNull TextView tvConfirmPwdText, @NonNull TextView tvGetCode,
      @NonNull TextView tvNicknameText, @NonNull TextView tvPhoneText, @NonNull TextView tvPwdText,
      @NonNull TextView tvRegisterTitle, @NonNull View viewLineLogin2,
      @NonNull View viewLineRegister1, @NonNull View viewLineRegister3,
      @NonNull View viewLineRegister4, @NonNull View viewLineRegister5) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterConfirmPwd = etRegisterConfirmPwd;
    this.etRegisterNick = etRegisterNick;
    this.etRegisterPwd = etRegisterPwd;
    this.etRegisterTel = etRegisterTel;
    this.headerTitle = headerTitle;
    this.tvCodeText = tvCodeText;
    this.tvConfirmPwdText = tvConfirmPwdText;
    this.tvGetCode = tvGetCode;
    this.tvNicknameText = tvNicknameText;
    this.tvPhoneText = tvPhoneText;
    this.tvPwdText = tvPwdText;
    this.tvRegisterTitle = tvRegisterTitle;
    this.viewLineLogin2 = viewLineLogin2;
    this.viewLineRegister1 = viewLineRegister1;
    this.viewLineRegister3 = viewLineRegister3;
    this.viewLineRegister4 = viewLineRegister4;
    this.viewLineRegister5 = viewLineRegister5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so bind runs on the bare root before any attaching. When
   * attachToParent is true, parent must be non-null, or addView throws. With a non-null parent and
   * false, the parent still supplies layout params.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id names, from btn_register to view_line_register_5.
    // That order alone decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a different
      // widget under et_register_code throws ClassCastException here instead of breaking out.
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_confirm_pwd;
      EditText etRegisterConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_register_nick;
      EditText etRegisterNick = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNick == null) {
        break missingId;
      }

      id = R.id.et_register_pwd;
      EditText etRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPwd == null) {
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
      // The header is found as a plain View and then passed to LayoutTitleBarCommonBinding.bind.
      // It sits seventh in the order, so a missing button or edit text is reported before a
      // missing header.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pwd_text;
      TextView tvConfirmPwdText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwdText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname_text;
      TextView tvNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_pwd_text;
      TextView tvPwdText = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdText == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Looked up by R.id.view_line_login_2, which is declared for this layout even though its
      // name differs from the view_line_register_ ids around it.
      id = R.id.view_line_login_2;
      View viewLineLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin2 == null) {
        break missingId;
      }

      id = R.id.view_line_register_1;
      View viewLineRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister1 == null) {
        break missingId;
      }

      id = R.id.view_line_register_3;
      View viewLineRegister3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister3 == null) {
        break missingId;
      }

      id = R.id.view_line_register_4;
      View viewLineRegister4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister4 == null) {
        break missingId;
      }

      id = R.id.view_line_register_5;
      View viewLineRegister5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister5 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all nineteen lookups have passed; any other top
      // element type throws ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, etRegisterCode,
          etRegisterConfirmPwd, etRegisterNick, etRegisterPwd, etRegisterTel, binding_headerTitle,
          tvCodeText, tvConfirmPwdText, tvGetCode, tvNicknameText, tvPhoneText, tvPwdText,
          tvRegisterTitle, viewLineLogin2, viewLineRegister1, viewLineRegister3, viewLineRegister4,
          viewLineRegister5);
    }
    // For example, if both et_register_pwd and tv_pwd_text are absent, the block exits at
    // et_register_pwd, so only that name appears in the message. Once it is restored, the next
    // bind reports tv_pwd_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
