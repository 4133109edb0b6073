/*
 * Holds typed references to the eleven required views of the dialog_choose_view layout, including
 * a nested ConstraintLayout and a RecyclerView. The inflate overloads create the tree and delegate
 * to bind. bind fetches each child by id, stops at the first one absent and throws, and otherwise
 * passes all of them to the private constructor. Instances are immutable once built, and getRoot
 * hands back the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogChooseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final RecyclerView recycleChooseItem;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvChoosePrice;

  /**
   * Typed as a plain View rather than TextView, so only View members are available on it unless
   * the caller casts.
   */
  @NonNull
  public final View tvCustomer;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewDialog1;

  @NonNull
  public final View viewDialog2;

  private DialogChooseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivChooseClose, @NonNull ImageView ivChooseImg,
      @NonNull RecyclerView recycleChooseItem, @NonNull TextView tvChooseClass,
      @NonNull TextView tvChoosePrice, @NonNull View tvCustomer, @NonNull TextView tvPay,
      @NonNull View viewDialog1, @NonNull View viewDialog2) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBottomBg = ivBottomBg;
    this.ivChooseClose = ivChooseClose;
    this.ivChooseImg = ivChooseImg;
    this.recycleChooseItem = recycleChooseItem;
    this.tvChooseClass = tvChooseClass;
    this.tvChoosePrice = tvChoosePrice;
    this.tvCustomer = tvCustomer;
    this.tvPay = tvPay;
    this.viewDialog1 = viewDialog1;
    this.viewDialog2 = viewDialog2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The explicit addView afterwards
    // means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cl_bg to view_dialog_2, and each writes its id first. A
    // break skips the constructor and leaves id pointing at the view that was not found, so only
    // the first gap is reported.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.iv_choose_img;
      ImageView ivChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImg == null) {
        break missingId;
      }

      id = R.id.recycle_choose_item;
      // findChildViewById is generic, so assigning to RecyclerView casts the result. A view of
      // another type under this id throws ClassCastException here.
      RecyclerView recycleChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_choose_class;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = R.id.tv_choose_price;
      TextView tvChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePrice == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      View tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_dialog_1;
      View viewDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog1 == null) {
        break missingId;
      }

      id = R.id.view_dialog_2;
      View viewDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog2 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new DialogChooseViewBinding((ConstraintLayout) rootView, clBg, ivBottomBg,
          ivChooseClose, ivChooseImg, recycleChooseItem, tvChooseClass, tvChoosePrice, tvCustomer,
          tvPay, viewDialog1, viewDialog2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
