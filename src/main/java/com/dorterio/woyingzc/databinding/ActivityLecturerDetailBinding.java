/*
 * Gives typed access to the activity_lecturer_detail layout: an included header wrapped in a
 * LayoutTitleBarCommonBinding, plus five TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, which can also be called directly. bind looks up each child by ID in a
 * fixed order, building the header binding right after finding its view. It throws naming the
 * first missing ID, and requires a ConstraintLayout root.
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

public final class ActivityLecturerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLecDetailTitle;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSendTime;

  private ActivityLecturerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvLecDetailTitle, @NonNull TextView tvReadNum,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLecDetailTitle = tvLecDetailTitle;
    this.tvReadNum = tvReadNum;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than the parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.activity_lecturer_detail, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so after a break id names the failing view. If
    // tv_read_num is missing, for instance, id is R.id.tv_read_num and tv_send_time is never
    // looked up.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Created only after header_title is known to exist, so the nested bind gets a non-null
      // view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lec_detail_title;
      TextView tvLecDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLecDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // Last lookup. A missing tv_send_time is reported only when every earlier view was found.
      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityLecturerDetailBinding((ConstraintLayout) rootView, binding_headerTitle,
          tvAuthor, tvContent, tvLecDetailTitle, tvReadNum, tvSendTime);
    }
    // The message carries the package:id/entry name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
