/*
 * Binds the dialog_customer_view layout to eight typed, non-null view fields under a
 * ConstraintLayout root. Inflation always runs through bind, which resolves the children one by
 * one. It either builds the instance from all of them or throws, naming the first id it could not
 * find.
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

public final class DialogCustomerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerImg;

  @NonNull
  public final ImageView ivCustomerText;

  @NonNull
  public final TextView tvCustomerHint;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerText;

  @NonNull
  public final TextView tvDialogCustomerTitle;

  @NonNull
  public final TextView tvGetPhone;

  private DialogCustomerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCustomerImg, @NonNull ImageView ivCustomerText,
      @NonNull TextView tvCustomerHint, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerText, @NonNull TextView tvDialogCustomerTitle,
      @NonNull TextView tvGetPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCustomerImg = ivCustomerImg;
    this.ivCustomerText = ivCustomerText;
    this.tvCustomerHint = tvCustomerHint;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerText = tvCustomerText;
    this.tvDialogCustomerTitle = tvDialogCustomerTitle;
    this.tvGetPhone = tvGetPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's root instead
    // of parent. That root is what bind needs to search under.
    View root = inflater.inflate(R.layout.dialog_customer_view, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. iv_close is tried first and tv_get_phone
    // last, and id is updated before each search so it holds the culprit when a break occurs.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_customer_img;
      ImageView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerImg == null) {
        break missingId;
      }

      id = R.id.iv_customer_text;
      ImageView ivCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_customer_hint;
      TextView tvCustomerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerHint == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_text;
      TextView tvCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_customer_title;
      TextView tvDialogCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_phone;
      TextView tvGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhone == null) {
        break missingId;
      }

      return new DialogCustomerViewBinding((ConstraintLayout) rootView, ivClose, ivCustomerImg,
          ivCustomerText, tvCustomerHint, tvCustomerName, tvCustomerText, tvDialogCustomerTitle,
          tvGetPhone);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message; the
    // exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
