/*
 * Binds the views of the activity_course_detail layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, wraps the include_buy view in
 * IncludeBuyViewBinding, and only then builds the object through the private constructor. Every
 * public field is set once and is non-null after construction, because bind never returns if any
 * lookup fails. getRoot hands back the top ConstraintLayout that was passed to bind.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameVideoView;

  /**
   * Holds the binding made from the include_buy view, so the included layout's children are
   * reached through includeBuy rather than by searching the tree again.
   */
  @NonNull
  public final IncludeBuyViewBinding includeBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseSx;

  @NonNull
  public final ImageView ivCourseXzBack;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final ImageView ivDetailTitleBg;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final TabLayout tabClass;

  @NonNull
  public final TextView tvCourseLearnNum;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseXzText;

  @NonNull
  public final TextView tvCourserAttr;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpClassContent;

  /**
   * Private, so instances come only from bind, which has already checked each view; the arguments
   * are stored as given, with no checks here.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoView, @NonNull IncludeBuyViewBinding includeBuy,
      @NonNull ImageView ivBack, @NonNull ImageView ivCourseSx, @NonNull ImageView ivCourseXzBack,
      @NonNull ImageView ivDetailBg, @NonNull ImageView ivDetailTitleBg,
      @NonNull ImageView ivRightBack, @NonNull RecyclerView rvText, @NonNull TabLayout tabClass,
      @NonNull TextView tvCourseLearnNum, @NonNull TextView tvCourseNum,
      @NonNull TextView tvCourseXzText, @NonNull TextView tvCourserAttr,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailTitle,
      @NonNull View viewDetailLine, @NonNull View viewLine,
      @NonNull ViewPager2 vpClassContent) {
    this.rootView = rootView;
    this.frameVideoView = frameVideoView;
    this.includeBuy = includeBuy;
    this.ivBack = ivBack;
    this.ivCourseSx = ivCourseSx;
    this.ivCourseXzBack = ivCourseXzBack;
    this.ivDetailBg = ivDetailBg;
    this.ivDetailTitleBg = ivDetailTitleBg;
    this.ivRightBack = ivRightBack;
    this.rvText = rvText;
    this.tabClass = tabClass;
    this.tvCourseLearnNum = tvCourseLearnNum;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseXzText = tvCourseXzText;
    this.tvCourserAttr = tvCourserAttr;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailTitle = tvDetailTitle;
    this.viewDetailLine = viewDetailLine;
    this.viewLine = viewLine;
    this.vpClassContent = vpClassContent;
  }

  /**
   * Returns the root typed as ConstraintLayout; the cast in bind guarantees that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nowhere, so the root's layout_ attributes are not
   * turned into LayoutParams and the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type while leaving attachment to the next step. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and returns a binding only when all nineteen
   * lookups succeed. The order decides which id is reported when several are missing: if both
   * iv_back and rv_text are absent, the exception names iv_back.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // id is written before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.frame_video_view;
      // The generic lookup is cast to the declared type by assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.include_buy;
      // Found as a plain View and then handed to IncludeBuyViewBinding.bind, whose result supplies
      // typed access to the included views.
      View includeBuy = ViewBindings.findChildViewById(rootView, id);
      if (includeBuy == null) {
        break missingId;
      }
      // Bound right after its own lookup and before the later checks; if a later view is missing,
      // this nested binding is discarded.
      IncludeBuyViewBinding binding_includeBuy = IncludeBuyViewBinding.bind(includeBuy);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_sx;
      ImageView ivCourseSx = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseSx == null) {
        break missingId;
      }

      id = R.id.iv_course_xz_back;
      ImageView ivCourseXzBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseXzBack == null) {
        break missingId;
      }

      id = R.id.iv_detail_bg;
      ImageView ivDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_detail_title_bg;
      ImageView ivDetailTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_right_back;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.rv_text;
      RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.tab_class;
      TabLayout tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tv_course_learn_num;
      TextView tvCourseLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_xz_text;
      TextView tvCourseXzText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseXzText == null) {
        break missingId;
      }

      id = R.id.tv_courser_attr;
      TextView tvCourserAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvCourserAttr == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_detail_line;
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_class_content;
      ViewPager2 vpClassContent = ViewBindings.findChildViewById(rootView, id);
      if (vpClassContent == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, frameVideoView,
          binding_includeBuy, ivBack, ivCourseSx, ivCourseXzBack, ivDetailBg, ivDetailTitleBg,
          ivRightBack, rvText, tabClass, tvCourseLearnNum, tvCourseNum, tvCourseXzText,
          tvCourserAttr, tvDetailPrice, tvDetailTitle, viewDetailLine, viewLine, vpClassContent);
    }
    // getResourceName gives the package:type/entry form of the id, so the message identifies the
    // exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
