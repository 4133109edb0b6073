/*
 * Gives typed access to the empty_learn_view layout, whose root holds an image and a text view
 * that are both required. The inflate overloads create the layout and pass its root to bind, which
 * also wraps views inflated elsewhere.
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

public final class EmptyLearnViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Only bind calls this, after both children were found.
   */
  private EmptyLearnViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLearnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so bind gets the layout root; attachToParent true then requires a non-null
   * parent for addView.
   */
  @NonNull
  public static EmptyLearnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_learn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_empty_img is looked up before tv_empty_text, so if both are missing the error names
   * iv_empty_img.
   */
  @NonNull
  public static EmptyLearnViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EmptyLearnViewBinding((ConstraintLayout) rootView, ivEmptyImg, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
