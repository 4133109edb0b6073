/*
 * Binds the item_dialog_service_view layout, a ConstraintLayout root holding an ImageView and a
 * TextView. inflate creates the views and passes the root to bind. bind resolves iv_check_icon and
 * then tv_item_service, returning the binding only if both exist and otherwise throwing with the
 * missing one's resource name.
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

public final class ItemDialogServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvItemService;

  private ItemDialogServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckIcon, @NonNull TextView tvItemService) {
    this.rootView = rootView;
    this.ivCheckIcon = ivCheckIcon;
    this.tvItemService = tvItemService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogServiceViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      // Reached only when iv_check_icon was found, so a failure here reports tv_item_service.
      id = R.id.tv_item_service;
      TextView tvItemService = ViewBindings.findChildViewById(rootView, id);
      if (tvItemService == null) {
        break missingId;
      }

      return new ItemDialogServiceViewBinding((ConstraintLayout) rootView, ivCheckIcon,
          tvItemService);
    }
    // The exception type is NullPointerException whichever view is absent, so callers can tell the
    // cases apart only by the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
