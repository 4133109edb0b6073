/*
 * Gives typed access to the seventeen child views of the activity_jwt_detail layout, including a
 * WebView, several TextViews, two ImageViews and six views typed only as View. Both inflate
 * overloads inflate that layout and hand its root to bind; bind can also be called directly on an
 * already inflated root. bind looks up each child by ID in a fixed order. It returns a binding
 * only when every child exists, and otherwise throws a NullPointerException naming the first
 * missing ID. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityJwtDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which gives callers the root typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivJwtBg;

  @NonNull
  public final TextView tvJwtAddress;

  @NonNull
  public final TextView tvJwtBm;

  @NonNull
  public final TextView tvJwtJs;

  @NonNull
  public final TextView tvJwtLearnNum;

  @NonNull
  public final TextView tvJwtPrice;

  @NonNull
  public final TextView tvJwtTime;

  @NonNull
  public final TextView tvJwtTitle;

  @NonNull
  public final TextView tvJwtUseMoney;

  /**
   * This field and the other five View-typed fields carry no widget-specific type, so callers can
   * use only View methods on them. Any view class the layout places under these IDs satisfies
   * bind.
   */
  @NonNull
  public final View viewJwt1;

  @NonNull
  public final View viewJwt2;

  @NonNull
  public final View viewJwt3;

  @NonNull
  public final View viewJwt4;

  @NonNull
  public final View viewLineJwt1;

  @NonNull
  public final View viewLineJwt2;

  @NonNull
  public final WebView wvJwt;

  private ActivityJwtDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailBack, @NonNull ImageView ivJwtBg, @NonNull TextView tvJwtAddress,
      @NonNull TextView tvJwtBm, @NonNull TextView tvJwtJs, @NonNull TextView tvJwtLearnNum,
      @NonNull TextView tvJwtPrice, @NonNull TextView tvJwtTime, @NonNull TextView tvJwtTitle,
      @NonNull TextView tvJwtUseMoney, @NonNull View viewJwt1, @NonNull View viewJwt2,
      @NonNull View viewJwt3, @NonNull View viewJwt4, @NonNull View viewLineJwt1,
      @NonNull View viewLineJwt2, @NonNull WebView wvJwt) {
    this.rootView = rootView;
    this.ivDetailBack = ivDetailBack;
    this.ivJwtBg = ivJwtBg;
    this.tvJwtAddress = tvJwtAddress;
    this.tvJwtBm = tvJwtBm;
    this.tvJwtJs = tvJwtJs;
    this.tvJwtLearnNum = tvJwtLearnNum;
    this.tvJwtPrice = tvJwtPrice;
    this.tvJwtTime = tvJwtTime;
    this.tvJwtTitle = tvJwtTitle;
    this.tvJwtUseMoney = tvJwtUseMoney;
    this.viewJwt1 = viewJwt1;
    this.viewJwt2 = viewJwt2;
    this.viewJwt3 = viewJwt3;
    this.viewJwt4 = viewJwt4;
    this.viewLineJwt1 = viewLineJwt1;
    this.viewLineJwt2 = viewLineJwt2;
    this.wvJwt = wvJwt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJwtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's root rather than the
    // parent, which is the view bind must receive. Any parent passed in only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_jwt_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJwtDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at a break it still names the view that failed. For
    // example, if tv_jwt_price is missing, the first six lookups succeed, id is R.id.tv_jwt_price
    // when the block is left, and the ten lookups after it never run.
    missingId: {
      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_jwt_bg;
      ImageView ivJwtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtBg == null) {
        break missingId;
      }

      id = R.id.tv_jwt_address;
      TextView tvJwtAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtAddress == null) {
        break missingId;
      }

      id = R.id.tv_jwt_bm;
      TextView tvJwtBm = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtBm == null) {
        break missingId;
      }

      id = R.id.tv_jwt_js;
      TextView tvJwtJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtJs == null) {
        break missingId;
      }

      id = R.id.tv_jwt_learn_num;
      TextView tvJwtLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_jwt_price;
      TextView tvJwtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtPrice == null) {
        break missingId;
      }

      id = R.id.tv_jwt_time;
      TextView tvJwtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtTime == null) {
        break missingId;
      }

      id = R.id.tv_jwt_title;
      TextView tvJwtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtTitle == null) {
        break missingId;
      }

      id = R.id.tv_jwt_use_money;
      TextView tvJwtUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtUseMoney == null) {
        break missingId;
      }

      // Looked up as a plain View, so this ID and the next five match regardless of which widget
      // class the layout uses for them.
      id = R.id.view_jwt_1;
      View viewJwt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewJwt1 == null) {
        break missingId;
      }

      id = R.id.view_jwt_2;
      View viewJwt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewJwt2 == null) {
        break missingId;
      }

      id = R.id.view_jwt_3;
      View viewJwt3 = ViewBindings.findChildViewById(rootView, id);
      if (viewJwt3 == null) {
        break missingId;
      }

      id = R.id.view_jwt_4;
      View viewJwt4 = ViewBindings.findChildViewById(rootView, id);
      if (viewJwt4 == null) {
        break missingId;
      }

      id = R.id.view_line_jwt_1;
      View viewLineJwt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineJwt1 == null) {
        break missingId;
      }

      id = R.id.view_line_jwt_2;
      View viewLineJwt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineJwt2 == null) {
        break missingId;
      }

      // Last of the seventeen lookups. A missing wv_jwt is reported only after all sixteen earlier
      // views were found.
      id = R.id.wv_jwt;
      WebView wvJwt = ViewBindings.findChildViewById(rootView, id);
      if (wvJwt == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityJwtDetailBinding((ConstraintLayout) rootView, ivDetailBack, ivJwtBg,
          tvJwtAddress, tvJwtBm, tvJwtJs, tvJwtLearnNum, tvJwtPrice, tvJwtTime, tvJwtTitle,
          tvJwtUseMoney, viewJwt1, viewJwt2, viewJwt3, viewJwt4, viewLineJwt1, viewLineJwt2, wvJwt);
    }
    // getResourceName yields the package:id/entry name for the ID left by the break, which the
    // exception message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
