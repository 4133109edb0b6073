/*
 * Gives typed access to the six required views of the dialog_service_view layout: two images, a
 * RecyclerView, two text views and one plain view. The inflate overloads create the layout and
 * hand its root to bind, which can also wrap an already inflated view. Construction happens only
 * after each lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class DialogServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View viewDialog2;

  /**
   * Only bind calls this, once all six children were found, so no argument is null.
   */
  private DialogServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivChooseClose,
      @NonNull RecyclerView rvService, @NonNull TextView tvFinish,
      @NonNull TextView tvServiceTitle, @NonNull View viewDialog2) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.ivChooseClose = ivChooseClose;
    this.rvService = rvService;
    this.tvFinish = tvFinish;
    this.tvServiceTitle = tvServiceTitle;
    this.viewDialog2 = viewDialog2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not parent, comes back for bind; parent
   * only supplies layout params unless attachToParent asks for addView, in which case parent must
   * be non-null.
   */
  @NonNull
  public static DialogServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order here fixes which id the error reports: with iv_bottom_bg and iv_choose_close
   * present but rv_service absent, id still holds R.id.rv_service when the block is left.
   */
  @NonNull
  public static DialogServiceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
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

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_2;
      View viewDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog2 == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast; a root of another type throws
      // ClassCastException.
      return new DialogServiceViewBinding((ConstraintLayout) rootView, ivBottomBg, ivChooseClose,
          rvService, tvFinish, tvServiceTitle, viewDialog2);
    }
    // The id resolves to its full resource name, so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
