/*
 * Gives typed access to the activity_learn_note_detail layout: an included header, a play
 * ImageView, two TextViews, a background View and a WebView. Both inflate overloads inflate the
 * layout and then call bind, which can also take an existing root. bind looks up the children by
 * ID in order and wraps the header view in a nested LayoutTitleBarCommonBinding. It either returns
 * the complete binding or throws naming the first ID not found. The root must be a LinearLayout.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityLearnNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivNotePlay;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Typed as View, so callers get only View methods, and any view class with this ID satisfies
   * bind.
   */
  @NonNull
  public final View viewNoteBg;

  @NonNull
  public final WebView wvNote;

  private ActivityLearnNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivNotePlay,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvVideoName, @NonNull View viewNoteBg,
      @NonNull WebView wvNote) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivNotePlay = ivNotePlay;
    this.tvNoteTitle = tvNoteTitle;
    this.tvVideoName = tvVideoName;
    this.viewNoteBg = viewNoteBg;
    this.wvNote = wvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. Attaching,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_learn_note_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each step assigns id before searching, a break leaves id at the failing view. For
    // example, a missing tv_video_name ends the block with id equal to R.id.tv_video_name, after
    // header_title, iv_note_play and tv_note_title were found.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested binding is built only after header_title was found, so it receives a non-null
      // view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_note_play;
      ImageView ivNotePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivNotePlay == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_note_bg;
      View viewNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNoteBg == null) {
        break missingId;
      }

      id = R.id.wv_note;
      WebView wvNote = ViewBindings.findChildViewById(rootView, id);
      if (wvNote == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityLearnNoteDetailBinding((LinearLayout) rootView, binding_headerTitle,
          ivNotePlay, tvNoteTitle, tvVideoName, viewNoteBg, wvNote);
    }
    // The resource name of the failing ID, in package:id/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
