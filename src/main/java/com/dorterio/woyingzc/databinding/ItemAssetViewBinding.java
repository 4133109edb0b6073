/*
 * Binds item_asset_view, a ConstraintLayout row with three text views. The public fields are set
 * once in the private constructor and never change. The only way to get an instance is bind,
 * reached directly or through either inflate overload.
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
 * Binding for the item_asset_view layout.
 */
public final class ItemAssetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemAssetSp;

  @NonNull
  public final TextView tvItemAssetTime;

  @NonNull
  public final TextView tvAssetMoney;

  private ItemAssetViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemAssetSp, @NonNull TextView tvItemAssetTime, @NonNull TextView tvAssetMoney) {
    this.rootView = rootView;
    this.tvItemAssetSp = tvItemAssetSp;
    this.tvItemAssetTime = tvItemAssetTime;
    this.tvAssetMoney = tvAssetMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but does not attach there, so the returned
    // view is the layout root. Attachment, if asked for, follows via addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_asset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetViewBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: tv_item_asset_sp, tv_item_asset_time, then tv_asset_money.
    // If the first two are found and tv_asset_money is missing, id is left at R.id.tv_asset_money
    // and the exception names it.
    missingId: {
      id = R.id.tv_item_asset_sp;
      TextView tvItemAssetSp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssetSp == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_time;
      TextView tvItemAssetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssetTime == null) {
        break missingId;
      }

      id = R.id.tv_asset_money;
      TextView tvAssetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetMoney == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a ConstraintLayout root.
      return new ItemAssetViewBinding((ConstraintLayout) rootView, tvItemAssetSp, tvItemAssetTime, tvAssetMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
