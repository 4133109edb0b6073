/*
 * Builds or wraps the fragment_learn view tree and exposes its recycler and day text view as typed
 * fields. inflate hands the inflated root to bind. bind looks up recycle_learn and then
 * tv_learn_day, and either returns a binding holding both or throws a NullPointerException naming
 * the first id it failed to find.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_learn layout.
 */
public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleLearn;

  @NonNull
  public final TextView tvLearnDay;

  /**
   * Private, so the only way in is bind, which checks each view before calling here.
   */
  private FragmentLearnBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycleLearn, @NonNull TextView tvLearnDay) {
    this.rootView = rootView;
    this.recycleLearn = recycleLearn;
    this.tvLearnDay = tvLearnDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. It is added to
    // parent only when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id recording
    // which view was missing.
    missingId: {
      id = R.id.recycle_learn;
      RecyclerView recycleLearn = ViewBindings.findChildViewById(rootView, id);
      if (recycleLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn_day;
      TextView tvLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentLearnBinding((ConstraintLayout) rootView, recycleLearn, tvLearnDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
