/*
 * Binds fragment_chapter_test: bind() finds a Button, a RecyclerView and two TextViews inside a
 * ConstraintLayout root and stores them in public final fields. Lookups run in declaration order
 * and stop at the first missing view, which is named in a NullPointerException.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_chapter_test layout.
 */
public final class FragmentChapterTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button is a TextView subclass, but it is found by its own id, btn_start_test, and kept with
   * its own type.
   */
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvChapterTestText;

  /**
   * Its id differs from tv_chapter_test_text only by the trailing 1, and both views are required
   * separately.
   */
  @NonNull
  public final TextView tvChapterTestText1;

  private FragmentChapterTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartTest, @NonNull RecyclerView recycleView, @NonNull TextView tvChapterTestText, @NonNull TextView tvChapterTestText1) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.recycleView = recycleView;
    this.tvChapterTestText = tvChapterTestText;
    this.tvChapterTestText1 = tvChapterTestText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a root that has no parent and no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chapter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterTestBinding bind(@NonNull View rootView) {
    int id;
    // If btn_start_test is present but recycleView is missing, id is recycleView when the break
    // runs, and the two TextView lookups never happen.
    missingId: {
      id = R.id.btn_start_test;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_test_text;
      TextView tvChapterTestText = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTestText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_test_text1;
      TextView tvChapterTestText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTestText1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups have succeeded.
      return new FragmentChapterTestBinding((ConstraintLayout) rootView, btnStartTest, recycleView, tvChapterTestText, tvChapterTestText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
