/*
 * Wraps the fragment_service_directory layout, a FrameLayout root with one recycler, and exposes
 * the recycler as a typed field. inflate builds the views and hands the root to bind. bind returns
 * the binding or throws a NullPointerException naming recycleView if it is absent.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;

/**
 * Binding for the fragment_service_directory layout.
 */
public final class FragmentServiceDirectoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so instances exist only after bind has found the recycler.
   */
  private FragmentServiceDirectoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no LayoutParams from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. Attaching follows only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_service_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break can only mean recycleView was not found under the root.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentServiceDirectoryBinding((FrameLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
