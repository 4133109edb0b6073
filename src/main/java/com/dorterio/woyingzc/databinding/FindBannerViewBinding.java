/*
 * Wraps the find_banner_view layout, whose root view is a Banner that also serves as bannerFind,
 * so getRoot and bannerFind return the same object. bind needs no id lookups, only a null check
 * and a cast.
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

public final class FindBannerViewBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerFind;

  private FindBannerViewBinding(@NonNull Banner rootView, @NonNull Banner bannerFind) {
    this.rootView = rootView;
    this.bannerFind = bannerFind;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static FindBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBannerViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since casting null would succeed and leave
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or given root is any view type other than Banner.
    Banner bannerFind = (Banner) rootView;
    return new FindBannerViewBinding((Banner) rootView, bannerFind);
  }
}
