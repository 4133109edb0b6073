/*
 * Binds the include_all_start layout, a FrameLayout root holding a text view, a LinearLayout, a
 * checkbox, a FrameLayout and another text view. inflate builds the tree and hands its root to
 * bind. bind resolves tv_all_start, ll_edit, cb_delete, btn_delete and tv_delete_text in that
 * order. It returns the binding only when all five are present. The first id not found is named in
 * a NullPointerException.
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
 * Binding for the include_all_start layout.
 */
public final class IncludeAllStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final CheckBox cbDelete;

  /**
   * Declared as a FrameLayout rather than a Button, so callers reach it through ViewGroup and View
   * methods.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final TextView tvDeleteText;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private IncludeAllStartBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAllStart, @NonNull LinearLayout llEdit, @NonNull CheckBox cbDelete, @NonNull FrameLayout btnDelete, @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.tvAllStart = tvAllStart;
    this.llEdit = llEdit;
    this.cbDelete = cbDelete;
    this.btnDelete = btnDelete;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container LayoutParams until
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAllStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_all_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllStartBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_edit is missing, tv_all_start is found, id stays at R.id.ll_edit, and
    // cb_delete, btn_delete and tv_delete_text are never looked up. The message names ll_edit.
    missingId: {
      id = R.id.tv_all_start;
      TextView tvAllStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStart == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      // The lookup is typed to FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass for the assignment to work.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new IncludeAllStartBinding((FrameLayout) rootView, tvAllStart, llEdit, cbDelete, btnDelete, tvDeleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
