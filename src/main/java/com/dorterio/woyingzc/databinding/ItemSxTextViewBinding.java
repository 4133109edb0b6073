/*
 * Binds the item_sx_text_view layout, which holds one image and one text view, to typed fields.
 * inflate creates the views and delegates to bind. bind checks that both children exist before
 * returning a binding, and otherwise throws with the name of the first absent id.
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

public final class ItemSxTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSxSelect;

  @NonNull
  public final TextView tvItemText;

  private ItemSxTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSxSelect, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivItemSxSelect = ivItemSxSelect;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sx_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // iv_item_sx_select is checked first, so if both ids are missing, it is the one named in the
      // exception.
      id = R.id.iv_item_sx_select;
      ImageView ivItemSxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSxSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after both lookups, so a mismatched root type surfaces
      // as a ClassCastException.
      return new ItemSxTextViewBinding((ConstraintLayout) rootView, ivItemSxSelect, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
