/*
 * Binds fragment_evaluation: bind() finds a TabLayout, three TextViews and a ViewPager2 under a
 * ConstraintLayout root, in declaration order. Nothing here connects the tabs to the pager; the
 * binding only supplies the views, and a missing one stops construction with a
 * NullPointerException naming its id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.dorterio.woyingzc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_evaluation layout.
 */
public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the Material TabLayout at tab_test; no tabs are added here.
   */
  @NonNull
  public final TabLayout tabTest;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvDajuanNum;

  /**
   * This is the ViewPager2 at vp_test_content; the binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 vpTestContent;

  private FragmentEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabTest, @NonNull TextView tvAnswerNum, @NonNull TextView tvCorrectNum, @NonNull TextView tvDajuanNum, @NonNull ViewPager2 vpTestContent) {
    this.rootView = rootView;
    this.tabTest = tabTest;
    this.tvAnswerNum = tvAnswerNum;
    this.tvCorrectNum = tvCorrectNum;
    this.tvDajuanNum = tvDajuanNum;
    this.vpTestContent = vpTestContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, as bind() requires.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // With tv_correct_num missing, tab_test and tv_answer_num are found first, id then becomes
    // tv_correct_num, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.tab_test;
      TabLayout tabTest = ViewBindings.findChildViewById(rootView, id);
      if (tabTest == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_dajuan_num;
      TextView tvDajuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDajuanNum == null) {
        break missingId;
      }

      id = R.id.vp_test_content;
      ViewPager2 vpTestContent = ViewBindings.findChildViewById(rootView, id);
      if (vpTestContent == null) {
        break missingId;
      }

      return new FragmentEvaluationBinding((ConstraintLayout) rootView, tabTest, tvAnswerNum, tvCorrectNum, tvDajuanNum, vpTestContent);
    }
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // handlers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
