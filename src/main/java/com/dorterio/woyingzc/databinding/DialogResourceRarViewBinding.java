/*
 * Provides typed, non-null handles to the six required views of the dialog_resource_rar_view
 * layout, among them a CheckBox. The inflate methods build the tree and pass its root to bind,
 * which checks each child in turn. It constructs the binding only when all six are present,
 * otherwise throwing with the missing view's resource name.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogResourceRarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResourceAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineDialog;

  private DialogResourceRarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivChooseClose, @NonNull TextView tvOk,
      @NonNull TextView tvResourceAddress, @NonNull TextView tvTitle,
      @NonNull View viewLineDialog) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivChooseClose = ivChooseClose;
    this.tvOk = tvOk;
    this.tvResourceAddress = tvResourceAddress;
    this.tvTitle = tvTitle;
    this.viewLineDialog = viewLineDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceRarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceRarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent as the root. Attaching, if requested,
    // happens through addView, so bind still searches under the layout's own root.
    View root = inflater.inflate(R.layout.dialog_resource_rar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceRarViewBinding bind(@NonNull View rootView) {
    int id;
    // Search order runs from checkbox to view_line_dialog. id is reassigned before every lookup,
    // so when a break leaves the block it holds the first id that was not found.
    missingId: {
      id = R.id.checkbox;
      // Assignment to CheckBox casts the generic result, so a view of another type with this id
      // fails here with ClassCastException.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_resource_address;
      TextView tvResourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_dialog;
      View viewLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDialog == null) {
        break missingId;
      }

      return new DialogResourceRarViewBinding((ConstraintLayout) rootView, checkbox, ivChooseClose,
          tvOk, tvResourceAddress, tvTitle, viewLineDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
