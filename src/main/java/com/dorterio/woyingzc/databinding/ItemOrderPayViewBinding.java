/*
 * Inflates the item_order_pay_view layout and keeps its views as final fields: a nested binding
 * for an included layout, a RecyclerView, four text views and four plain views. The inflate
 * overloads build the view tree and hand it to bind. bind finds the children by id in declaration
 * order and stops at the first one that is missing, so it can also serve a tree inflated
 * elsewhere.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ItemOrderPayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of ViewCountdownTimeBinding.bind on the included layout's root, not the raw
   * View that was found by id.
   */
  @NonNull
  public final ViewCountdownTimeBinding includeItemOrderTime;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvItemCancel;

  @NonNull
  public final TextView tvItemOrderNum;

  @NonNull
  public final TextView tvItemOrderStatus;

  @NonNull
  public final TextView tvItemPay;

  /**
   * This field and the three after it are typed as plain View, so bind makes no subclass cast for
   * them and any view type with the matching id is accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOrderBg;

  @NonNull
  public final View viewOrderLine;

  @NonNull
  public final View viewOrderLine2;

  private ItemOrderPayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCountdownTimeBinding includeItemOrderTime,
      @NonNull RecyclerView recycleView, @NonNull TextView tvItemCancel,
      @NonNull TextView tvItemOrderNum, @NonNull TextView tvItemOrderStatus,
      @NonNull TextView tvItemPay, @NonNull View viewBottom, @NonNull View viewOrderBg,
      @NonNull View viewOrderLine, @NonNull View viewOrderLine2) {
    this.rootView = rootView;
    this.includeItemOrderTime = includeItemOrderTime;
    this.recycleView = recycleView;
    this.tvItemCancel = tvItemCancel;
    this.tvItemOrderNum = tvItemOrderNum;
    this.tvItemOrderStatus = tvItemOrderStatus;
    this.tvItemPay = tvItemPay;
    this.viewBottom = viewBottom;
    this.viewOrderBg = viewOrderBg;
    this.viewOrderLine = viewOrderLine;
    this.viewOrderLine2 = viewOrderLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching. The root gets no layout params from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater derive layout params from it
    // without adding the view. The optional add below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      // The include is found by its id like any other child. Only after that is it passed to
      // ViewCountdownTimeBinding.bind, so anything thrown there happens before the RecyclerView
      // and the later lookups run.
      id = R.id.include_item_order_time;
      View includeItemOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (includeItemOrderTime == null) {
        break missingId;
      }
      ViewCountdownTimeBinding binding_includeItemOrderTime = ViewCountdownTimeBinding.bind(includeItemOrderTime);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_item_cancel;
      TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_order_num;
      TextView tvItemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_item_order_status;
      TextView tvItemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_pay;
      TextView tvItemPay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_order_bg;
      View viewOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBg == null) {
        break missingId;
      }

      id = R.id.view_order_line;
      View viewOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine == null) {
        break missingId;
      }

      id = R.id.view_order_line_2;
      View viewOrderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine2 == null) {
        break missingId;
      }

      // The arguments must stay in the private constructor's order, because it stores each one in
      // its field without any check.
      return new ItemOrderPayViewBinding((ConstraintLayout) rootView, binding_includeItemOrderTime,
          recycleView, tvItemCancel, tvItemOrderNum, tvItemOrderStatus, tvItemPay, viewBottom,
          viewOrderBg, viewOrderLine, viewOrderLine2);
    }
    // For example, if every view up to tv_item_pay is found but view_bottom is not, id holds
    // R.id.view_bottom at the break. Its resource name ends the message, and view_order_bg and
    // both lines are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
