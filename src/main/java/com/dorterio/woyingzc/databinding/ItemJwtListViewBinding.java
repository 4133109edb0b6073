/*
 * Wraps one inflated item_jwt_list_view layout and keeps direct references to its ConstraintLayout
 * root and eleven child views: four ImageViews and seven TextViews. Callers get an instance from
 * either inflate overload, both of which end in bind, or from bind on a view they already hold.
 * bind looks up each child by its R.id in a fixed order and passes them all to the private
 * constructor. A returned binding therefore always has every field set, and a tree lacking any one
 * of them throws instead.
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

public final class ItemJwtListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFindJwtBuy;

  @NonNull
  public final ImageView ivItemHdBg;

  @NonNull
  public final ImageView ivJwtImg;

  @NonNull
  public final ImageView ivJwtType;

  @NonNull
  public final TextView tvFindHint;

  @NonNull
  public final TextView tvFindJetTitle;

  @NonNull
  public final TextView tvFindJwtPrice;

  @NonNull
  public final TextView tvFindJwtTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvJwtPersonTotal;

  @NonNull
  public final TextView tvJwtType;

  /**
   * Private, so bind is the only path that builds a binding; it receives views already checked
   * non-null and stores each once in a final field.
   */
  private ItemJwtListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFindJwtBuy, @NonNull ImageView ivItemHdBg, @NonNull ImageView ivJwtImg,
      @NonNull ImageView ivJwtType, @NonNull TextView tvFindHint, @NonNull TextView tvFindJetTitle,
      @NonNull TextView tvFindJwtPrice, @NonNull TextView tvFindJwtTime,
      @NonNull TextView tvItemType, @NonNull TextView tvJwtPersonTotal,
      @NonNull TextView tvJwtType) {
    this.rootView = rootView;
    this.btnFindJwtBuy = btnFindJwtBuy;
    this.ivItemHdBg = ivItemHdBg;
    this.ivJwtImg = ivJwtImg;
    this.ivJwtType = ivJwtType;
    this.tvFindHint = tvFindHint;
    this.tvFindJetTitle = tvFindJetTitle;
    this.tvFindJwtPrice = tvFindJwtPrice;
    this.tvFindJwtTime = tvFindJwtTime;
    this.tvItemType = tvItemType;
    this.tvJwtPersonTotal = tvJwtPersonTotal;
    this.tvJwtType = tvJwtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJwtListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create LayoutParams for the root, so its layout_
    // attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJwtListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root,
    // while false keeps the inflater from attaching it; attaching happens just below, by hand. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_jwt_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJwtListViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // break missingId leaves this block and skips the return, landing on the throw below with id
    // still holding the ID that was just looked up and not found.
    missingId: {
      id = R.id.btn_find_jwt_buy;
      // findChildViewById searches the views below rootView, not rootView itself, so an ID set on
      // the root would not satisfy this lookup.
      ImageView btnFindJwtBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJwtBuy == null) {
        break missingId;
      }

      id = R.id.iv_item_hd_bg;
      ImageView ivItemHdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHdBg == null) {
        break missingId;
      }

      id = R.id.iv_jwt_img;
      ImageView ivJwtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtImg == null) {
        break missingId;
      }

      id = R.id.iv_jwt_type;
      ImageView ivJwtType = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtType == null) {
        break missingId;
      }

      id = R.id.tv_find_hint;
      TextView tvFindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFindHint == null) {
        break missingId;
      }

      id = R.id.tv_find_jet_title;
      TextView tvFindJetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindJetTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_jwt_price;
      TextView tvFindJwtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindJwtPrice == null) {
        break missingId;
      }

      id = R.id.tv_find_jwt_time;
      TextView tvFindJwtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFindJwtTime == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_jwt_person_total;
      TextView tvJwtPersonTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtPersonTotal == null) {
        break missingId;
      }

      id = R.id.tv_jwt_type;
      TextView tvJwtType = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtType == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new ItemJwtListViewBinding((ConstraintLayout) rootView, btnFindJwtBuy, ivItemHdBg,
          ivJwtImg, ivJwtType, tvFindHint, tvFindJetTitle, tvFindJwtPrice, tvFindJwtTime,
          tvItemType, tvJwtPersonTotal, tvJwtType);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // btn_find_jwt_buy is found but iv_item_hd_bg is not, id is R.id.iv_item_hd_bg here and the
    // message ends in id/iv_item_hd_bg; the later nine lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
