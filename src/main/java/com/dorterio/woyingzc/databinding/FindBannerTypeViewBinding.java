/*
 * Wraps the find_banner_type_view layout, whose root is itself a Banner from the com.youth.banner
 * library, so getRoot and bannerType return the same object. No children are searched; bind only
 * checks for null and casts.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.woyingzc.R;
import com.youth.banner.Banner;

public final class FindBannerTypeViewBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerType;

  private FindBannerTypeViewBinding(@NonNull Banner rootView, @NonNull Banner bannerType) {
    this.rootView = rootView;
    this.bannerType = bannerType;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static FindBannerTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBannerTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_banner_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBannerTypeViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and give a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Banner; the same reference is then passed
    // twice.
    Banner bannerType = (Banner) rootView;
    return new FindBannerTypeViewBinding((Banner) rootView, bannerType);
  }
}
