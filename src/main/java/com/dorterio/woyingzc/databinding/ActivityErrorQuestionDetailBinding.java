/*
 * Binds the activity_error_question_detail layout to typed fields, with the root itself exposed a
 * second time as drawerLayout. bind takes the root as that field first. It then finds
 * header_title, two ImageViews, three TextViews, a ViewPager2 and a plain View by id in that
 * order, wrapping header_title in LayoutTitleBarCommonBinding. It returns a binding only when
 * every lookup succeeds, and otherwise throws NullPointerException naming the first missing id.
 * The inflate overloads only produce the view tree and delegate to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;

public final class ActivityErrorQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to it, so getRoot and drawerLayout
   * return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivQueBg;

  @NonNull
  public final ImageView ivQueBottom;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvRateDoNum;

  @NonNull
  public final TextView tvRateDuiNum;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRateLine;

  /**
   * Receives the root twice, once as rootView and once as drawerLayout; both arguments are the
   * same reference when called from bind.
   */
  private ActivityErrorQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivQueBg, @NonNull ImageView ivQueBottom,
      @NonNull TextView tvAccuracyRate, @NonNull TextView tvRateDoNum,
      @NonNull TextView tvRateDuiNum, @NonNull ViewPager2 viewPager,
      @NonNull View viewRateLine) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.ivQueBg = ivQueBg;
    this.ivQueBottom = ivQueBottom;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvRateDoNum = tvRateDoNum;
    this.tvRateDuiNum = tvRateDuiNum;
    this.viewPager = viewPager;
    this.viewRateLine = viewRateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view; the later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up. Unlike the other fields, this one gets
      // no id and no null check.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The included title bar is converted immediately; the plain View found above is not kept as
      // a field.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_que_bg;
      ImageView ivQueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBg == null) {
        break missingId;
      }

      id = R.id.iv_que_bottom;
      ImageView ivQueBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBottom == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_rate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_do_num;
      TextView tvRateDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDoNum == null) {
        break missingId;
      }

      id = R.id.tv_rate_dui_num;
      TextView tvRateDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDuiNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id that is not a ViewPager2 fails with ClassCastException rather than the
      // missing-view message.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rate_line;
      View viewRateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRateLine == null) {
        break missingId;
      }

      // The root is passed twice, cast again for rootView and as the earlier cast drawerLayout, so
      // both fields refer to the same view.
      return new ActivityErrorQuestionDetailBinding((ConstraintLayout) rootView, drawerLayout,
          binding_headerTitle, ivQueBg, ivQueBottom, tvAccuracyRate, tvRateDoNum, tvRateDuiNum,
          viewPager, viewRateLine);
    }
    // id holds the last value set before the break; with iv_que_bottom and view_rate_line both
    // missing, the message names iv_que_bottom because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
