/*
 * Wraps the item_find_banner_type_view layout, whose only view is a RecyclerView that serves as
 * both the root and the recycleBannerType field. Both inflate overloads end in bind, which needs
 * no ID lookup because there is no child to find.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorterio.woyingzc.R;

public final class ItemFindBannerTypeViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView, since the layout has no separate child.
   */
  @NonNull
  public final RecyclerView recycleBannerType;

  private ItemFindBannerTypeViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleBannerType) {
    this.rootView = rootView;
    this.recycleBannerType = recycleBannerType;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBannerTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBannerTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToParent set to true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_find_banner_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBannerTypeViewBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException when null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recycleBannerType = (RecyclerView) rootView;

    return new ItemFindBannerTypeViewBinding((RecyclerView) rootView, recycleBannerType);
  }
}
