/*
 * Holds typed references to the five child views of the item_find_rz_service layout, three
 * ImageViews and two TextViews, under a ConstraintLayout root. Inflation through either overload
 * ends in bind. bind resolves the children by ID in declaration order and constructs the binding
 * only when all of them exist. Otherwise it throws, naming the first ID that was not found.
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

public final class ItemFindRzServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView despite the button-like name; only View and ImageView methods apply.
   */
  @NonNull
  public final ImageView btnFindContact;

  @NonNull
  public final ImageView ivFindService;

  @NonNull
  public final ImageView ivItemServiceImg;

  @NonNull
  public final TextView tvFindClassPrice;

  @NonNull
  public final TextView tvItemSvTitle;

  /**
   * Private, so construction happens only after bind has located every child.
   */
  private ItemFindRzServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFindContact, @NonNull ImageView ivFindService,
      @NonNull ImageView ivItemServiceImg, @NonNull TextView tvFindClassPrice,
      @NonNull TextView tvItemSvTitle) {
    this.rootView = rootView;
    this.btnFindContact = btnFindContact;
    this.ivFindService = ivFindService;
    this.ivItemServiceImg = ivItemServiceImg;
    this.tvFindClassPrice = tvFindClassPrice;
    this.tvItemSvTitle = tvItemSvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRzServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRzServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below, so the parent here only shapes layout parameters. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_rz_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRzServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still identifies the failure. If
      // tv_find_class_price is absent, three lookups succeed, the fourth returns null, and
      // tv_item_sv_title is never looked up.
      id = R.id.btn_find_contact;
      ImageView btnFindContact = ViewBindings.findChildViewById(rootView, id);
      if (btnFindContact == null) {
        break missingId;
      }

      id = R.id.iv_find_service;
      ImageView ivFindService = ViewBindings.findChildViewById(rootView, id);
      if (ivFindService == null) {
        break missingId;
      }

      id = R.id.iv_item_service_img;
      ImageView ivItemServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemServiceImg == null) {
        break missingId;
      }

      id = R.id.tv_find_class_price;
      TextView tvFindClassPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindClassPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_sv_title;
      TextView tvItemSvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFindRzServiceBinding((ConstraintLayout) rootView, btnFindContact,
          ivFindService, ivItemServiceImg, tvFindClassPrice, tvItemSvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported here at bind time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
