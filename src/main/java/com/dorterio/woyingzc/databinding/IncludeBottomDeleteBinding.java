/*
 * Binds the include_bottom_delete layout, a LinearLayout root with a checkbox, a FrameLayout and a
 * text view, to typed fields. inflate builds the tree and passes the root to bind. bind looks up
 * cb_delete, btn_delete and tv_delete_text in order and returns the binding only when all three
 * exist. A missing view ends the search with a NullPointerException naming its id.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the include_bottom_delete layout.
 */
public final class IncludeBottomDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  /**
   * Typed as a FrameLayout, not a Button, so click and state handling go through View methods.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TextView tvDeleteText;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private IncludeBottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete, @NonNull FrameLayout btnDelete, @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.btnDelete = btnDelete;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no LayoutParams from a container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.include_bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cb_delete is found but btn_delete is not, id is left at R.id.btn_delete and
    // tv_delete_text is skipped. The message then names btn_delete.
    missingId: {
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new IncludeBottomDeleteBinding((LinearLayout) rootView, cbDelete, btnDelete, tvDeleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is always the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
