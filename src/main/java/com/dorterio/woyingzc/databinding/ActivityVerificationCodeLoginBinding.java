/*
 * Gives typed access to the ten views of the activity_verification_code_login layout, among them a
 * PhoneCodeView from the app's widget package. inflate builds the tree and calls bind, which looks
 * each view up by id in field order and passes them to the private constructor. Every field here
 * is a plain view with no nested binding. bind either fills all of them or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.dorterio.woyingzc.widget.PhoneCodeView;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a layout whose root is not a ConstraintLayout fails with
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivLoginBottom;

  @NonNull
  public final ImageView ivLoginTop;

  /**
   * Its lookup assigns the generic result of findChildViewById straight to PhoneCodeView. A
   * different view type under pc_code therefore fails with ClassCastException at that assignment
   * rather than with the NullPointerException below.
   */
  @NonNull
  public final PhoneCodeView pcCode;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginWelcome;

  /**
   * Private, so only bind, after its null checks, can create instances.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginBack, @NonNull ImageView ivLoginBottom,
      @NonNull ImageView ivLoginTop, @NonNull PhoneCodeView pcCode, @NonNull TextView tvCodePhone,
      @NonNull TextView tvCodeSend, @NonNull TextView tvCodeText, @NonNull TextView tvCountTime,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginWelcome) {
    this.rootView = rootView;
    this.ivLoginBack = ivLoginBack;
    this.ivLoginBottom = ivLoginBottom;
    this.ivLoginTop = ivLoginTop;
    this.pcCode = pcCode;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeSend = tvCodeSend;
    this.tvCodeText = tvCodeText;
    this.tvCountTime = tvCountTime;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWelcome = tvLoginWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached; attaching getRoot is up to the caller.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately keeps root as the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id holding that view's id; for instance, a tree lacking
    // tv_count_time stops after seven successful lookups and reports tv_count_time.
    missingId: {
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

      id = R.id.pc_code;
      PhoneCodeView pcCode = ViewBindings.findChildViewById(rootView, id);
      if (pcCode == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_code_send;
      TextView tvCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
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

      // Reached only when all ten lookups succeed.
      return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView, ivLoginBack,
          ivLoginBottom, ivLoginTop, pcCode, tvCodePhone, tvCodeSend, tvCodeText, tvCountTime,
          tvLoginTitle, tvLoginWelcome);
    }
    // Turns the numeric id into its resource name for the message; evaluated only when a lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
