/*
 * Holds typed references to the views of R.layout.activity_order_detail: a ConstraintLayout root,
 * a nested binding for the include_bottom_order include, a RecyclerView, a NestedScrollView, image
 * views, text views and three plain View fields. Callers get an instance from either inflate
 * overload, or from bind on a tree they inflated, and bind is the single path to the private
 * constructor. bind looks up twenty-two children in a fixed order and throws on the first absent
 * id, so every child lookup has succeeded before an instance is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that IncludeOrderBuyViewBinding.bind built from the include's view, not that
   * view itself.
   */
  @NonNull
  public final IncludeOrderBuyViewBinding includeBottomOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLineOrder;

  @NonNull
  public final ImageView ivOrderBg;

  @NonNull
  public final ImageView ivOrderDetailBg;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final RecyclerView recycleOrderInfo;

  /**
   * The NestedScrollView is stored under the short name sc, matching its id R.id.sc.
   */
  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvOrderBuyTime;

  @NonNull
  public final TextView tvOrderDkText;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyText;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceText;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderZxj;

  /**
   * viewBottomDetail and the two line fields are typed as plain View, so their lookups accept a
   * view of any class.
   */
  @NonNull
  public final View viewBottomDetail;

  @NonNull
  public final View viewOrderLine2;

  @NonNull
  public final View viewOrderLine3;

  /**
   * Only bind calls this private constructor, passing arguments in the same order as its lookups.
   * A new field therefore needs a matching lookup, parameter and assignment.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOrderBuyViewBinding includeBottomOrder, @NonNull ImageView ivClose,
      @NonNull ImageView ivLineOrder, @NonNull ImageView ivOrderBg,
      @NonNull ImageView ivOrderDetailBg, @NonNull ImageView ivOrderStatus,
      @NonNull RecyclerView recycleOrderInfo, @NonNull NestedScrollView sc,
      @NonNull TextView tvCenter, @NonNull TextView tvOrderBuyTime,
      @NonNull TextView tvOrderDkText, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderMoneyText, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceText,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderZxj, @NonNull View viewBottomDetail,
      @NonNull View viewOrderLine2, @NonNull View viewOrderLine3) {
    this.rootView = rootView;
    this.includeBottomOrder = includeBottomOrder;
    this.ivClose = ivClose;
    this.ivLineOrder = ivLineOrder;
    this.ivOrderBg = ivOrderBg;
    this.ivOrderDetailBg = ivOrderDetailBg;
    this.ivOrderStatus = ivOrderStatus;
    this.recycleOrderInfo = recycleOrderInfo;
    this.sc = sc;
    this.tvCenter = tvCenter;
    this.tvOrderBuyTime = tvOrderBuyTime;
    this.tvOrderDkText = tvOrderDkText;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyText = tvOrderMoneyText;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceText = tvOrderPriceText;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderZxj = tvOrderZxj;
    this.viewBottomDetail = viewBottomDetail;
    this.viewOrderLine2 = viewOrderLine2;
    this.viewOrderLine3 = viewOrderLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached, and its layout_ attributes
    // have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by addView below. This way, the value
    // handed to bind is always the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before every lookup, so when a check breaks out, id still names the
    // missing view. For example, if only tv_order_money is absent, the first eleven lookups
    // succeed, the break comes at the twelfth, and the message names tv_order_money.
    missingId: {
      id = R.id.include_bottom_order;
      View includeBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomOrder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing-id report for later views.
      IncludeOrderBuyViewBinding binding_includeBottomOrder = IncludeOrderBuyViewBinding.bind(includeBottomOrder);

      id = R.id.iv_close;
      // Each typed lookup casts on assignment, so a view with the right id but the wrong class
      // throws ClassCastException instead of taking the missing-id path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line_order;
      ImageView ivLineOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_bg;
      ImageView ivOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBg == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_bg;
      ImageView ivOrderDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.recycle_order_info;
      RecyclerView recycleOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleOrderInfo == null) {
        break missingId;
      }

      id = R.id.sc;
      NestedScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_order_buy_time;
      TextView tvOrderBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_dk_text;
      TextView tvOrderDkText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDkText == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money_text;
      TextView tvOrderMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_text;
      TextView tvOrderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceText == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_zxj;
      TextView tvOrderZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderZxj == null) {
        break missingId;
      }

      id = R.id.view_bottom_detail;
      // Assigned to View, so this lookup and the next two can only fail by being absent.
      View viewBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDetail == null) {
        break missingId;
      }

      id = R.id.view_order_line_2;
      View viewOrderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine2 == null) {
        break missingId;
      }

      id = R.id.view_order_line_3;
      View viewOrderLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups pass. rootView is cast to ConstraintLayout
      // without a check, so another root class throws ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, binding_includeBottomOrder,
          ivClose, ivLineOrder, ivOrderBg, ivOrderDetailBg, ivOrderStatus, recycleOrderInfo, sc,
          tvCenter, tvOrderBuyTime, tvOrderDkText, tvOrderMoney, tvOrderMoneyText, tvOrderNum,
          tvOrderPrice, tvOrderPriceText, tvOrderStatus, tvOrderTime, tvOrderZxj, viewBottomDetail,
          viewOrderLine2, viewOrderLine3);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry name
    // for the message, such as one ending in id/sc when sc is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never have to null-check the
    // binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
