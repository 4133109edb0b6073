/*
 * Exposes the two text views of the include_buy_view layout, whose root is a LinearLayout. inflate
 * builds the tree and hands its root to bind. bind finds tv_customer and then tv_pay, and returns
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the include_buy_view layout.
 */
public final class IncludeBuyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private IncludeBuyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomer, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. The flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.include_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_customer is absent, id stays at R.id.tv_customer, tv_pay is never looked up,
    // and the message names tv_customer.
    missingId: {
      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludeBuyViewBinding((LinearLayout) rootView, tvCustomer, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
