/*
 * Binds the include_order_buy_view layout, whose ConstraintLayout root holds a cancel-order text
 * view and a pay text view. Inflation feeds into bind, which resolves both children and returns a
 * holder only if neither is missing.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the include_order_buy_view layout.
 */
public final class IncludeOrderBuyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvPay;

  private IncludeOrderBuyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancelOrder, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. When attachToParent is true the root is
    // added afterwards, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.include_order_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderBuyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel first, then pay. The first null jumps past the return with id set to that
    // view's ID, which getResourceName turns into the package:id/name text of the exception.
    missingId: {
      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new IncludeOrderBuyViewBinding((ConstraintLayout) rootView, tvCancelOrder, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
