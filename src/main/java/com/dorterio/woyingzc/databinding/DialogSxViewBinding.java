/*
 * Gives typed access to the dialog_sx_view layout, whose four required children are two
 * RecyclerViews, named left and right, and two plain views. Inflating goes through bind, which can
 * also be used on its own for an existing view; the binding is built only when all four are found,
 * else a NullPointerException names the first missing id.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogSxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final RecyclerView recycleViewRight;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final View viewDialogBg;

  /**
   * Reached only through bind after every lookup returned non-null.
   */
  private DialogSxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewLeft, @NonNull RecyclerView recycleViewRight,
      @NonNull View viewDialog, @NonNull View viewDialogBg) {
    this.rootView = rootView;
    this.recycleViewLeft = recycleViewLeft;
    this.recycleViewRight = recycleViewRight;
    this.viewDialog = viewDialog;
    this.viewDialogBg = viewDialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so its own root is returned; parent, if given, shapes its
   * layout params, and attachToParent then requires parent to be non-null for addView.
   */
  @NonNull
  public static DialogSxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order left, right, view_dialog, view_dialog_bg; if recycleView_right is
   * missing, the error names it and the last two are not searched.
   */
  @NonNull
  public static DialogSxViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.recycleView_left;
      RecyclerView recycleViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_right;
      RecyclerView recycleViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRight == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.view_dialog_bg;
      View viewDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBg == null) {
        break missingId;
      }

      return new DialogSxViewBinding((ConstraintLayout) rootView, recycleViewLeft, recycleViewRight,
          viewDialog, viewDialogBg);
    }
    // Only reached by breaking out of the block, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
