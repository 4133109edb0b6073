/*
 * Binds item_answer_sheet_view, a ConstraintLayout with a single text view, tvItemPo. inflate
 * inflates the layout and hands the root to bind, which fails fast if that one child is absent.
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

/**
 * Binding for the item_answer_sheet_view layout.
 */
public final class ItemAnswerSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPo;

  private ItemAnswerSheetViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemPo) {
    this.rootView = rootView;
    this.tvItemPo = tvItemPo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block either returns after finding tv_item_po or falls
    // through to the throw, whose message carries that ID's full resource name.
    missingId: {
      id = R.id.tv_item_po;
      TextView tvItemPo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemAnswerSheetViewBinding((ConstraintLayout) rootView, tvItemPo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
