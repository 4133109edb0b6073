/*
 * Exposes the eight required views of the dialog_resource_view layout as final, non-null fields on
 * a ConstraintLayout root. Construction goes only through bind, reached directly or via either
 * inflate overload. bind either finds every child by id or throws before any instance exists.
 * getRoot returns the root so the caller can place the layout in a container.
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

public final class DialogResourceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvResourceAddress;

  @NonNull
  public final TextView tvResourceText;

  @NonNull
  public final TextView tvResourceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewResourceBg;

  private DialogResourceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseClose, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvResourceAddress, @NonNull TextView tvResourceText,
      @NonNull TextView tvResourceTitle, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewResourceBg) {
    this.rootView = rootView;
    this.ivChooseClose = ivChooseClose;
    this.tvCopyAddress = tvCopyAddress;
    this.tvResourceAddress = tvResourceAddress;
    this.tvResourceText = tvResourceText;
    this.tvResourceTitle = tvResourceTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewResourceBg = viewResourceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by the addView call below, which
    // keeps the returned root the layout's own view rather than parent.
    View root = inflater.inflate(R.layout.dialog_resource_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from iv_choose_close to view_resource_bg in field order, and each first writes
    // its id. A break carries the first missing id to the error below, and later views are not
    // searched.
    missingId: {
      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_resource_address;
      TextView tvResourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceAddress == null) {
        break missingId;
      }

      id = R.id.tv_resource_text;
      TextView tvResourceText = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceText == null) {
        break missingId;
      }

      id = R.id.tv_resource_title;
      TextView tvResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_resource_bg;
      View viewResourceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new DialogResourceViewBinding((ConstraintLayout) rootView, ivChooseClose, tvCopyAddress,
          tvResourceAddress, tvResourceText, tvResourceTitle, tvTitle, viewLine, viewResourceBg);
    }
    // getResourceName gives the id's readable name, so the exception names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
