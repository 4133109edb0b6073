/*
 * Holds typed references to the three child views of the item_jangshi_view layout, one ImageView
 * and two TextViews, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up iv_js_bg, tv_item_js_content and tv_item_js_time in that order. The binding is built
 * only when all three are found. Otherwise bind throws with the name of the first missing ID.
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

public final class ItemJangshiViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJsBg;

  @NonNull
  public final TextView tvItemJsContent;

  @NonNull
  public final TextView tvItemJsTime;

  /**
   * Private, so construction only follows a bind that found every child.
   */
  private ItemJangshiViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJsBg,
      @NonNull TextView tvItemJsContent, @NonNull TextView tvItemJsTime) {
    this.rootView = rootView;
    this.ivJsBg = ivJsBg;
    this.tvItemJsContent = tvItemJsContent;
    this.tvItemJsTime = tvItemJsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJangshiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJangshiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only supplies layout parameters. A true
    // attachToParent then relies on the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jangshi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJangshiViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break id names the failure. If
      // tv_item_js_content is absent, iv_js_bg is found, the second lookup returns null, and
      // tv_item_js_time is skipped.
      id = R.id.iv_js_bg;
      ImageView ivJsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJsBg == null) {
        break missingId;
      }

      id = R.id.tv_item_js_content;
      TextView tvItemJsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_js_time;
      TextView tvItemJsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJsTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemJangshiViewBinding((ConstraintLayout) rootView, ivJsBg, tvItemJsContent,
          tvItemJsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException at bind time instead of leaving a null
    // field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
