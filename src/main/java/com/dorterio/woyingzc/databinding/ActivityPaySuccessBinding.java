/*
 * Connects the activity_pay_success layout to typed fields for a status image, a header and four
 * text views. The inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by id and only then calls the private constructor, so bind is the single way to
 * get an instance. A child missing from the tree stops bind with a NullPointerException that names
 * the resource id of the first view it could not find.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included title bar, not a plain view; bind builds it from the child
   * found under R.id.header_title.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvGoIndex;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReplyPay;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivPayStatus,
      @NonNull TextView tvGoIndex, @NonNull TextView tvPay, @NonNull TextView tvPayStatus,
      @NonNull TextView tvReplyPay) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivPayStatus = ivPayStatus;
    this.tvGoIndex = tvGoIndex;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvReplyPay = tvReplyPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind can run on the bare root, then adds it by hand. When
   * attachToParent is true, parent must be non-null, or addView throws. A non-null parent with
   * attachToParent false still gives the root its layout params.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header child is checked before any other lookup, so a layout missing both the header
      // and tv_pay reports header_title.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_index;
      TextView tvGoIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvGoIndex == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_reply_pay;
      TextView tvReplyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every lookup has already passed.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivPayStatus, tvGoIndex, tvPay, tvPayStatus, tvReplyPay);
    }
    // Turns the stored id back into its full resource name for the message. For example, if tv_pay
    // is absent, id still holds R.id.tv_pay, and tv_pay_status and tv_reply_pay are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
