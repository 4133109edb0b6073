/*
 * Holds a typed reference to the one RecyclerView in the activity_auth_service_list layout, beside
 * its ConstraintLayout root. inflate builds the layout and passes the root to bind, which looks up
 * the list by id and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityAuthServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleService;

  private ActivityAuthServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleService) {
    this.rootView = rootView;
    this.recycleService = recycleService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned while a given parent still supplies
    // LayoutParams; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_auth_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_service;
      // If nothing under the root has this id, the break leaves id set for the error below; a view
      // of another class with this id throws ClassCastException instead.
      RecyclerView recycleService = ViewBindings.findChildViewById(rootView, id);
      if (recycleService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAuthServiceListBinding((ConstraintLayout) rootView, recycleService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
