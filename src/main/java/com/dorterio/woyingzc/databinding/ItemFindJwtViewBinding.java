/*
 * Holds typed references to the ten child views of the item_find_jwt_view layout, four ImageViews
 * and six TextViews, under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * hand the result to bind. bind finds each child by ID in a fixed order, builds the binding only
 * when all ten are present, and otherwise throws with the resource name of the first missing ID.
 * The fields are final and public, so callers read the views directly and cannot swap them.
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

public final class ItemFindJwtViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot for callers that need the whole item, for example
   * to return it as a list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView even though the name reads like a button, so click handling goes
   * through plain View methods.
   */
  @NonNull
  public final ImageView btnFindJwtBuy;

  @NonNull
  public final ImageView ivJwtBg;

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
  public final TextView tvJwtPersonTotal;

  @NonNull
  public final TextView tvJwtType;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ItemFindJwtViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFindJwtBuy, @NonNull ImageView ivJwtBg, @NonNull ImageView ivJwtImg,
      @NonNull ImageView ivJwtType, @NonNull TextView tvFindHint,
      @NonNull TextView tvFindJetTitle, @NonNull TextView tvFindJwtPrice,
      @NonNull TextView tvFindJwtTime, @NonNull TextView tvJwtPersonTotal,
      @NonNull TextView tvJwtType) {
    this.rootView = rootView;
    this.btnFindJwtBuy = btnFindJwtBuy;
    this.ivJwtBg = ivJwtBg;
    this.ivJwtImg = ivJwtImg;
    this.ivJwtType = ivJwtType;
    this.tvFindHint = tvFindHint;
    this.tvFindJetTitle = tvFindJetTitle;
    this.tvFindJwtPrice = tvFindJwtPrice;
    this.tvFindJwtTime = tvFindJwtTime;
    this.tvJwtPersonTotal = tvJwtPersonTotal;
    this.tvJwtType = tvJwtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindJwtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps whatever layout parameters inflation gives it
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindJwtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so inflation uses the parent only for layout
    // parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_jwt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the binding refers to the views now placed in parent.
    return bind(root);
  }

  @NonNull
  public static ItemFindJwtViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the failure path knows which one was missing.
      // For example, if tv_find_hint is absent, the four image lookups succeed, the fifth returns
      // null, the message names tv_find_hint, and the remaining five IDs are not checked.
      id = R.id.btn_find_jwt_buy;
      ImageView btnFindJwtBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJwtBuy == null) {
        break missingId;
      }

      id = R.id.iv_jwt_bg;
      ImageView ivJwtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtBg == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFindJwtViewBinding((ConstraintLayout) rootView, btnFindJwtBuy, ivJwtBg,
          ivJwtImg, ivJwtType, tvFindHint, tvFindJetTitle, tvFindJwtPrice, tvFindJwtTime,
          tvJwtPersonTotal, tvJwtType);
    }
    // Turns the numeric ID into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
