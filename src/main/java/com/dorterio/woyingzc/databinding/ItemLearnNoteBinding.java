/*
 * Holds the item_learn_note layout's ConstraintLayout root together with five required children:
 * two ImageViews, two TextViews, and viewSpace, which is typed only as a plain View. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds the children in declaration
 * order and either builds the binding or throws, so no field is ever null after construction.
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

public final class ItemLearnNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemNote;

  @NonNull
  public final ImageView ivItemNoteBg;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteFrom;

  /**
   * Declared as View, so any view class carrying the view_space ID satisfies the lookup, and
   * callers get no type-specific methods from it.
   */
  @NonNull
  public final View viewSpace;

  private ItemLearnNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemNote,
      @NonNull ImageView ivItemNoteBg, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteFrom, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivItemNote = ivItemNote;
    this.ivItemNoteBg = ivItemNoteBg;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteFrom = tvNoteFrom;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent-derived LayoutParams
    // while still returning the item root rather than the parent. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_learn_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnNoteBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_item_note;
      ImageView ivItemNote = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNote == null) {
        break missingId;
      }

      id = R.id.iv_item_note_bg;
      ImageView ivItemNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNoteBg == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_from;
      TextView tvNoteFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteFrom == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemLearnNoteBinding((ConstraintLayout) rootView, ivItemNote, ivItemNoteBg,
          tvNoteContent, tvNoteFrom, viewSpace);
    }
    // Worked case: if only tv_note_from is absent, the first three lookups succeed and id is left
    // at R.id.tv_note_from, so the message names that entry and view_space is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
