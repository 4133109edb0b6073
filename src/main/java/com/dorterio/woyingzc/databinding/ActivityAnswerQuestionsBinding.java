/*
 * Holds typed references to the views of the activity_answer_questions layout, whose root is a
 * DrawerLayout, so callers reach each view without looking up ids. Both inflate overloads build
 * the layout and hand its root to bind. bind finds each required child, wraps the included answer
 * sheet in its own FragmentAnswerSheetBinding, and calls the private constructor only once all are
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ActivityAnswerQuestionsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout headerTitle;

  /**
   * Binding of the included layout; the views inside it are reached through this field's own
   * members, not directly on this class.
   */
  @NonNull
  public final FragmentAnswerSheetBinding includeDrawer;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQueBottom;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RoundedProgressBar pbProgress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPostLs;

  @NonNull
  public final TextView tvPostQue;

  @NonNull
  public final TextView tvPostSee;

  @NonNull
  public final TextView tvQueTime;

  @NonNull
  public final View viewDe;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAnswerQuestionsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout headerTitle,
      @NonNull FragmentAnswerSheetBinding includeDrawer, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivQueBottom, @NonNull ImageView ivRight,
      @NonNull ImageView ivSet, @NonNull RoundedProgressBar pbProgress, @NonNull TextView tvCenter,
      @NonNull TextView tvPostLs, @NonNull TextView tvPostQue, @NonNull TextView tvPostSee,
      @NonNull TextView tvQueTime, @NonNull View viewDe, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.includeDrawer = includeDrawer;
    this.ivBottomBg = ivBottomBg;
    this.ivClose = ivClose;
    this.ivQueBottom = ivQueBottom;
    this.ivRight = ivRight;
    this.ivSet = ivSet;
    this.pbProgress = pbProgress;
    this.tvCenter = tvCenter;
    this.tvPostLs = tvPostLs;
    this.tvPostQue = tvPostQue;
    this.tvPostSee = tvPostSee;
    this.tvQueTime = tvQueTime;
    this.viewDe = viewDe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself while a
    // non-null parent still supplies its LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_answer_questions, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing id,
    // which skips the constructor and falls through to the error. Lookups stop at the first miss,
    // so only one id is reported even if several are absent.
    missingId: {
      // The root is itself the drawer, so it is cast rather than searched for; a root of another
      // type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.header_title;
      // findChildViewById searches below rootView, and the result is cast to the declared type at
      // this assignment, so a view with this id but another class throws ClassCastException
      // instead of giving null.
      RelativeLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.include_drawer;
      View includeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawer == null) {
        break missingId;
      }
      // FragmentAnswerSheetBinding.bind checks the views inside the include and may throw for its
      // own ids before the lookups below run.
      FragmentAnswerSheetBinding binding_includeDrawer = FragmentAnswerSheetBinding.bind(includeDrawer);

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_que_bottom;
      ImageView ivQueBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBottom == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      RoundedProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_post_ls;
      TextView tvPostLs = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLs == null) {
        break missingId;
      }

      id = R.id.tv_post_que;
      TextView tvPostQue = ViewBindings.findChildViewById(rootView, id);
      if (tvPostQue == null) {
        break missingId;
      }

      id = R.id.tv_post_see;
      TextView tvPostSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSee == null) {
        break missingId;
      }

      id = R.id.tv_que_time;
      TextView tvQueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueTime == null) {
        break missingId;
      }

      id = R.id.view_de;
      View viewDe = ViewBindings.findChildViewById(rootView, id);
      if (viewDe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView is cast again, so the root field
      // and drawerLayout hold the same object.
      return new ActivityAnswerQuestionsBinding((DrawerLayout) rootView, drawerLayout, headerTitle,
          binding_includeDrawer, ivBottomBg, ivClose, ivQueBottom, ivRight, ivSet, pbProgress,
          tvCenter, tvPostLs, tvPostQue, tvPostSee, tvQueTime, viewDe, viewPager);
    }
    // id holds the first id not found; getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
