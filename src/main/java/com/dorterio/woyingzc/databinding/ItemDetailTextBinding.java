/*
 * Binds the single-TextView item_detail_text layout to a typed object: inflate creates the
 * ConstraintLayout root, and bind finds tv_detail_fd under it and either returns the binding or
 * throws with that id's resource name.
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

public final class ItemDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetailFd;

  private ItemDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetailFd) {
    this.rootView = rootView;
    this.tvDetailFd = tvDetailFd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to size the root. The root is added by addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTextBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_detail_fd;
      TextView tvDetailFd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFd == null) {
        break missingId;
      }

      return new ItemDetailTextBinding((ConstraintLayout) rootView, tvDetailFd);
    }
    // Reached only through the break, so id is R.id.tv_detail_fd; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
