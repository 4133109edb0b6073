/*
 * Inflates the item_recommend_class_view layout and keeps its two image views and four text views
 * as final fields. The inflate overloads create the tree and pass it to bind. bind finds the six
 * children by id in a fixed order, throws on the first one missing, and otherwise builds the
 * instance through the private constructor. bind also serves a tree inflated by other code, as
 * long as its root is a ConstraintLayout.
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

public final class ItemRecommendClassViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from bind's argument after a cast to ConstraintLayout, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassBg;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final TextView tvClassBuyText;

  @NonNull
  public final TextView tvClassPrice;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvClassTotal;

  private ItemRecommendClassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassBg, @NonNull ImageView ivClassImg,
      @NonNull TextView tvClassBuyText, @NonNull TextView tvClassPrice,
      @NonNull TextView tvClassTitle, @NonNull TextView tvClassTotal) {
    this.rootView = rootView;
    this.ivClassBg = ivClassBg;
    this.ivClassImg = ivClassImg;
    this.tvClassBuyText = tvClassBuyText;
    this.tvClassPrice = tvClassPrice;
    this.tvClassTitle = tvClassTitle;
    this.tvClassTotal = tvClassTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching: the root has no parent-derived layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, when given, only shapes the layout params. The addView
    // below depends on attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendClassViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this order: background image, image, buy text, price, title, total. The
      // first absent one decides the id named in the exception.
      id = R.id.iv_class_bg;
      ImageView ivClassBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassBg == null) {
        break missingId;
      }

      id = R.id.iv_class_img;
      ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.tv_class_buy_text;
      TextView tvClassBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassBuyText == null) {
        break missingId;
      }

      id = R.id.tv_class_price;
      TextView tvClassPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClassPrice == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_total;
      TextView tvClassTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTotal == null) {
        break missingId;
      }

      return new ItemRecommendClassViewBinding((ConstraintLayout) rootView, ivClassBg, ivClassImg,
          tvClassBuyText, tvClassPrice, tvClassTitle, tvClassTotal);
    }
    // For example, if tv_class_price and tv_class_total are both missing, the price lookup breaks
    // first, so only tv_class_price appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
