/*
 * Gives typed access to the views of the dialog_agree_view layout. Either inflate call builds the
 * view tree and passes its root to bind. bind looks up seven required children by id and only then
 * runs the private constructor, so a returned instance never holds a null field. A view inflated
 * elsewhere can go straight to bind.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogAgreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivDp;

  @NonNull
  public final TextView tvItemAgreeTitle;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private DialogAgreeViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView ivDp, @NonNull TextView tvItemAgreeTitle, @NonNull TextView tvNoAgree,
      @NonNull TextView tvText, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivDp = ivDp;
    this.tvItemAgreeTitle = tvItemAgreeTitle;
    this.tvNoAgree = tvNoAgree;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only shapes the layout params. The addView
    // below does the attaching, so the same root reaches bind in both cases. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_agree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view.
    // btn_agree is checked first and view_line last.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_dp;
      ImageView ivDp = ViewBindings.findChildViewById(rootView, id);
      if (ivDp == null) {
        break missingId;
      }

      id = R.id.tv_item_agree_title;
      TextView tvItemAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAgreeViewBinding((ConstraintLayout) rootView, btnAgree, ivDp,
          tvItemAgreeTitle, tvNoAgree, tvText, viewBg, viewLine);
    }
    // Converts the int id to its resource name, so the message names the view rather than showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
