/*
 * Binds the fragment_mock_exam layout, exposing its start button and three text views as typed
 * fields. inflate turns the layout into views and passes the root to bind. bind looks up
 * btn_start_test, tv_exam_num, tv_exam_time and tv_mock_text in that order. An instance appears
 * only when all four exist. The first missing one ends the search with a NullPointerException
 * carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_mock_exam layout.
 */
public final class FragmentMockExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvMockText;

  /**
   * Private, so instances come only from bind with every view already verified as non-null.
   */
  private FragmentMockExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartTest, @NonNull TextView tvExamNum, @NonNull TextView tvExamTime, @NonNull TextView tvMockText) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.tvExamNum = tvExamNum;
    this.tvExamTime = tvExamTime;
    this.tvMockText = tvMockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The root therefore carries no
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false keeps the return value as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExamBinding bind(@NonNull View rootView) {
    int id;
    // Example: when tv_exam_time is missing, the button and tv_exam_num are found, id stays at
    // R.id.tv_exam_time, and control jumps past the return. tv_mock_text is not looked up at all.
    missingId: {
      id = R.id.btn_start_test;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_mock_text;
      TextView tvMockText = ViewBindings.findChildViewById(rootView, id);
      if (tvMockText == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentMockExamBinding((ConstraintLayout) rootView, btnStartTest, tvExamNum, tvExamTime, tvMockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id here is always the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
