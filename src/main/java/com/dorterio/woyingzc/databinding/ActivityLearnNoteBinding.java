/*
 * Gives typed access to the activity_learn_note layout: a RecyclerView, a SmartRefreshLayout, and
 * an included header wrapped in its own LayoutTitleBarCommonBinding. Inflation always ends in
 * bind. bind finds each child by ID in order, builds the nested header binding from the included
 * view, and throws naming the first missing ID. The root must be a LinearLayout.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLearnNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleNote;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityLearnNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleNote,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.recycleNote = recycleNote;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn_note, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that, after any break, id identifies the missing view;
    // if recycle_note is absent, id is R.id.recycle_note and refreshLayout is never looked up.
    missingId: {
      id = R.id.header_title;
      // The included header is found as a plain View under header_title; the include's own views
      // are reached through the nested binding rather than through fields here.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Built only after the header view is confirmed non-null, so the nested bind always receives
      // an existing view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.recycle_note;
      RecyclerView recycleNote = ViewBindings.findChildViewById(rootView, id);
      if (recycleNote == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new ActivityLearnNoteBinding((LinearLayout) rootView, binding_headerTitle, recycleNote,
          refreshLayout);
    }
    // Gives the missing view's package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
