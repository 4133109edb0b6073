/*
 * Holds typed references to the two TextViews of the item_find_text_view layout under a
 * ConstraintLayout root. Both inflate overloads send the inflated root to bind, which looks up
 * tv_find_more and then tv_find_type_text. It builds the binding only when both are found and
 * otherwise throws, naming the missing ID.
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

public final class ItemFindTextViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFindMore;

  @NonNull
  public final TextView tvFindTypeText;

  /**
   * Private, so construction happens only after both views have been found.
   */
  private ItemFindTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFindMore, @NonNull TextView tvFindTypeText) {
    this.rootView = rootView;
    this.tvFindMore = tvFindMore;
    this.tvFindTypeText = tvFindTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If tv_find_more is missing, id still holds its value when the break leaves the block, so
      // the message names tv_find_more and the second lookup never runs.
      id = R.id.tv_find_more;
      TextView tvFindMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMore == null) {
        break missingId;
      }

      id = R.id.tv_find_type_text;
      TextView tvFindTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTypeText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFindTextViewBinding((ConstraintLayout) rootView, tvFindMore, tvFindTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
