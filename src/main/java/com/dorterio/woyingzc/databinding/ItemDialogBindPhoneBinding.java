/*
 * Exposes the eight child views of the item_dialog_bind_phone layout (two EditTexts, three
 * ImageViews and three TextViews) under a ConstraintLayout root. Both inflate overloads route
 * through bind. bind checks the ids in a fixed sequence from et_bind_code to tv_bind_title and
 * throws on the first one missing, naming it. A successful bind yields an object whose fields are
 * all non-null and final, so callers reach any of the views through a field without further
 * lookups.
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

public final class ItemDialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBindCode;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final ImageView ivBindPhoneImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final TextView tvBindGetCode;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindTitle;

  private ItemDialogBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBindCode, @NonNull EditText etBindPhone,
      @NonNull ImageView ivBindPhoneImg, @NonNull ImageView ivClose, @NonNull ImageView ivCodeBg,
      @NonNull TextView tvBindGetCode, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindTitle) {
    this.rootView = rootView;
    this.etBindCode = etBindCode;
    this.etBindPhone = etBindPhone;
    this.ivBindPhoneImg = ivBindPhoneImg;
    this.ivClose = ivClose;
    this.ivCodeBg = ivCodeBg;
    this.tvBindGetCode = tvBindGetCode;
    this.tvBindPhone = tvBindPhone;
    this.tvBindTitle = tvBindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent fixed at false, the inflater returns the item root rather than the parent,
   * which is what bind expects; attachment, if requested, follows by addView.
   */
  @NonNull
  public static ItemDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBindPhoneBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared. Because the search stops at the first
    // null, a layout missing several of these views reports only the earliest: missing both
    // iv_close and tv_bind_title reports iv_close.
    missingId: {
      id = R.id.et_bind_code;
      EditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.et_bind_phone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_img;
      ImageView ivBindPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_bg;
      ImageView ivCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeBg == null) {
        break missingId;
      }

      id = R.id.tv_bind_get_code;
      TextView tvBindGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGetCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      // The eight positional arguments, several of the same type, must line up with the
      // constructor; a mismatch still compiles.
      return new ItemDialogBindPhoneBinding((ConstraintLayout) rootView, etBindCode, etBindPhone,
          ivBindPhoneImg, ivClose, ivCodeBg, tvBindGetCode, tvBindPhone, tvBindTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the view
    // by its qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
