/*
 * Binds item_brush_question_view, pairing an image view with a title text view under a
 * ConstraintLayout root. bind checks the image view first and the title second, so if both are
 * missing the error reports the image view.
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

/**
 * Binding for the item_brush_question_view layout.
 */
public final class ItemBrushQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemQuestion;

  @NonNull
  public final TextView tvQueTitle;

  private ItemBrushQuestionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemQuestion, @NonNull TextView tvQueTitle) {
    this.rootView = rootView;
    this.ivItemQuestion = ivItemQuestion;
    this.tvQueTitle = tvQueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned is the inflated layout even when a parent is given, because the inflater
    // is told not to attach; addView does that step instead.
    View root = inflater.inflate(R.layout.item_brush_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, which keeps the failing ID available for the
    // message after the block. getResourceName on that ID gives the full package:id/name text.
    missingId: {
      id = R.id.iv_item_question;
      ImageView ivItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestion == null) {
        break missingId;
      }

      id = R.id.tv_que_title;
      TextView tvQueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueTitle == null) {
        break missingId;
      }

      return new ItemBrushQuestionViewBinding((ConstraintLayout) rootView, ivItemQuestion, tvQueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
