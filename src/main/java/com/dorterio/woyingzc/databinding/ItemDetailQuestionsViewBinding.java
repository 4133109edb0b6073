/*
 * Wraps the item_detail_questions_view layout: a ConstraintLayout root with three ImageViews and
 * one TextView exposed as public final fields. inflate builds the hierarchy, optionally adds it to
 * a parent, and passes it to bind. bind resolves the four ids one after another and either
 * constructs the binding or throws with the name of the first id it could not find.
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

public final class ItemDetailQuestionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice1;

  @NonNull
  public final ImageView ivChoice2;

  @NonNull
  public final ImageView ivItemError;

  @NonNull
  public final TextView tvItemAns;

  private ItemDetailQuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoice1, @NonNull ImageView ivChoice2, @NonNull ImageView ivItemError,
      @NonNull TextView tvItemAns) {
    this.rootView = rootView;
    this.ivChoice1 = ivChoice1;
    this.ivChoice2 = ivChoice2;
    this.ivItemError = ivItemError;
    this.tvItemAns = tvItemAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the returned root is in no container until
   * the caller adds it.
   */
  @NonNull
  public static ItemDetailQuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQuestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_questions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQuestionsViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into a single jump to the shared error path
    // below, where id still holds the last id tried.
    missingId: {
      id = R.id.iv_choice_1;
      ImageView ivChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice1 == null) {
        break missingId;
      }

      id = R.id.iv_choice_2;
      ImageView ivChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice2 == null) {
        break missingId;
      }

      id = R.id.iv_item_error;
      ImageView ivItemError = ViewBindings.findChildViewById(rootView, id);
      if (ivItemError == null) {
        break missingId;
      }

      id = R.id.tv_item_ans;
      TextView tvItemAns = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAns == null) {
        break missingId;
      }

      // ivChoice1 and ivChoice2 share a type, so their order here must follow the constructor's
      // parameter order.
      return new ItemDetailQuestionsViewBinding((ConstraintLayout) rootView, ivChoice1, ivChoice2,
          ivItemError, tvItemAns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
