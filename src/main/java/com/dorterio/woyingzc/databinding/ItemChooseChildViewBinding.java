/*
 * Holds typed references to the views of the item_choose_child_view layout: a ConstraintLayout
 * root and one TextView found by id. The static inflate overloads build the view hierarchy and
 * hand it to bind. bind looks the TextView up and either returns a new binding or throws naming
 * the missing id. Callers then use getRoot and the public field instead of repeated lookups.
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

public final class ItemChooseChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemChildText;

  private ItemChooseChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemChildText) {
    this.rootView = rootView;
    this.tvItemChildText = tvItemChildText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. Attachment is done here by
   * addView, so attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static ItemChooseChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChildViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_item_child_text;
      TextView tvItemChildText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildText == null) {
        break missingId;
      }

      return new ItemChooseChildViewBinding((ConstraintLayout) rootView, tvItemChildText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
