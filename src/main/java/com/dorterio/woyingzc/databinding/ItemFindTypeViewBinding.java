/*
 * Holds typed references to an ImageView and a TextView from the item_find_type_view layout under
 * a ConstraintLayout root. Either inflate overload inflates the layout and calls bind. bind
 * resolves both children by ID in order and constructs the binding only when both exist. A missing
 * child makes bind throw with that child's resource name.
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

public final class ItemFindTypeViewBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemTypeIcon;

  @NonNull
  public final TextView tvFindTypeName;

  /**
   * Private, so a binding is created only once bind has found both children.
   */
  private ItemFindTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemTypeIcon, @NonNull TextView tvFindTypeName) {
    this.rootView = rootView;
    this.ivItemTypeIcon = ivItemTypeIcon;
    this.tvFindTypeName = tvFindTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the failure path can report it. For example, if
      // iv_item_type_icon is absent, the first lookup returns null and tv_find_type_name is never
      // checked.
      id = R.id.iv_item_type_icon;
      ImageView ivItemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_find_type_name;
      TextView tvFindTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFindTypeViewBinding((ConstraintLayout) rootView, ivItemTypeIcon,
          tvFindTypeName);
    }
    // The resource name makes the exception message identify the missing view rather than show a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
