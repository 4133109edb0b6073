/*
 * Wraps the item_find_banner_view layout, whose only view is an ImageView that is both the root
 * and the ivFindBanner field. Both inflate overloads pass through bind, which checks for null and
 * casts, with no child lookup.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.woyingzc.R;

public final class ItemFindBannerViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; the layout holds nothing else.
   */
  @NonNull
  public final ImageView ivFindBanner;

  private ItemFindBannerViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivFindBanner) {
    this.rootView = rootView;
    this.ivFindBanner = ivFindBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only lends layout parameters. Attaching, if
    // asked for, happens by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBannerViewBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an ImageView.
    ImageView ivFindBanner = (ImageView) rootView;

    return new ItemFindBannerViewBinding((ImageView) rootView, ivFindBanner);
  }
}
