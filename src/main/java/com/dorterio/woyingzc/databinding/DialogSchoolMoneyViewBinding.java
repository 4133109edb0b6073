/*
 * Gives typed access to the views of the dialog_school_money_view layout: a button, a check box, a
 * text entry field, a close image, a linear layout, three text views and two plain views. Both
 * inflate overloads create the layout and pass its root to bind, and bind can also wrap a view
 * that was inflated elsewhere. An instance exists only after all ten children were found, so every
 * public field is non-null and fixed for the binding's lifetime. A missing child ends bind with a
 * NullPointerException naming that child's resource.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogSchoolMoneyViewBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbUseMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final LinearLayout llMoneyBg;

  @NonNull
  public final TextView tvAllUse;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrderBottom;

  /**
   * Private so that instances come only from bind, which calls it after every lookup returned
   * non-null.
   */
  private DialogSchoolMoneyViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbUseMoney, @NonNull EditText etMoney, @NonNull ImageView ivChooseClose,
      @NonNull LinearLayout llMoneyBg, @NonNull TextView tvAllUse, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvServiceTitle, @NonNull View viewLine, @NonNull View viewOrderBottom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbUseMoney = cbUseMoney;
    this.etMoney = etMoney;
    this.ivChooseClose = ivChooseClose;
    this.llMoneyBg = llMoneyBg;
    this.tvAllUse = tvAllUse;
    this.tvMoneyNum = tvMoneyNum;
    this.tvServiceTitle = tvServiceTitle;
    this.viewLine = viewLine;
    this.viewOrderBottom = viewOrderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static DialogSchoolMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so that the returned view is the layout's own root
   * rather than parent, while parent still lets the inflater build matching layout params;
   * attaching is then done by hand. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static DialogSchoolMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_school_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is reassigned before each lookup and checks stop at the first failure, id holds the
   * first missing view when the block is left; for example, if btn_ok is present but cb_use_money
   * is not, the error names cb_use_money and the later eight are never searched.
   */
  @NonNull
  public static DialogSchoolMoneyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_use_money;
      CheckBox cbUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbUseMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.ll_money_bg;
      LinearLayout llMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyBg == null) {
        break missingId;
      }

      id = R.id.tv_all_use;
      TextView tvAllUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUse == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_order_bottom;
      View viewOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new DialogSchoolMoneyViewBinding((ConstraintLayout) rootView, btnOk, cbUseMoney,
          etMoney, ivChooseClose, llMoneyBg, tvAllUse, tvMoneyNum, tvServiceTitle, viewLine,
          viewOrderBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
