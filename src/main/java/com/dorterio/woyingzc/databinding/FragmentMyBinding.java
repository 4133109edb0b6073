/*
 * Exposes the avatar and settings images, a recycler and six text views of the fragment_my layout
 * as typed fields. Callers either inflate the layout, which passes the new root to bind, or call
 * bind on a root they already have. bind searches for the nine ids in a fixed order and builds the
 * object only when every one resolves. The first missing id aborts the search with a
 * NullPointerException that gives its resource name. The binding holds references only and adds no
 * behaviour to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_my layout.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMySet;

  /**
   * Shares the recycleView id name with other layouts. Each binding resolves it only inside its
   * own root, so the lookups do not clash.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyCourseNum;

  @NonNull
  public final TextView tvMyLearnTime;

  @NonNull
  public final TextView tvMyService;

  @NonNull
  public final TextView tvMyServiceNum;

  /**
   * Private, so every instance passes through bind's null checks for all nine views.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyAvatar, @NonNull ImageView ivMySet, @NonNull RecyclerView recycleView, @NonNull TextView tvMyAccount, @NonNull TextView tvMyCourse, @NonNull TextView tvMyCourseNum, @NonNull TextView tvMyLearnTime, @NonNull TextView tvMyService, @NonNull TextView tvMyServiceNum) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMySet = ivMySet;
    this.recycleView = recycleView;
    this.tvMyAccount = tvMyAccount;
    this.tvMyCourse = tvMyCourse;
    this.tvMyCourseNum = tvMyCourseNum;
    this.tvMyLearnTime = tvMyLearnTime;
    this.tvMyService = tvMyService;
    this.tvMyServiceNum = tvMyServiceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no LayoutParams from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing, because the
    // search stops at the first null.
    missingId: {
      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_set;
      ImageView ivMySet = ViewBindings.findChildViewById(rootView, id);
      if (ivMySet == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      // Example: if tv_my_course_num is absent, the first five lookups succeed, id is left at
      // R.id.tv_my_course_num, and the break skips the last three lookups. The message then reads
      // "Missing required view with ID: " followed by that id's package:id/tv_my_course_num name.
      id = R.id.tv_my_course_num;
      TextView tvMyCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_my_learn_time;
      TextView tvMyLearnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLearnTime == null) {
        break missingId;
      }

      id = R.id.tv_my_service;
      TextView tvMyService = ViewBindings.findChildViewById(rootView, id);
      if (tvMyService == null) {
        break missingId;
      }

      id = R.id.tv_my_service_num;
      TextView tvMyServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServiceNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // nine children were found.
      return new FragmentMyBinding((ConstraintLayout) rootView, ivMyAvatar, ivMySet, recycleView, tvMyAccount, tvMyCourse, tvMyCourseNum, tvMyLearnTime, tvMyService, tvMyServiceNum);
    }
    // getResourceName maps the numeric id back to its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
