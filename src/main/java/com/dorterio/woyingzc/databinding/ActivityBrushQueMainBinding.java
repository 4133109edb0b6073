/*
 * Holds typed references to the activity_brush_que_main layout under a ConstraintLayout root: a
 * shared title bar wrapped in its own LayoutTitleBarCommonBinding, and a BottomNavigationView.
 * inflate creates the layout and passes its root to bind. bind looks both up in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBrushQueMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the title bar's children are reached as its fields.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityBrushQueMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushQueMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushQueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brush_que_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushQueMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The include's own views are checked by LayoutTitleBarCommonBinding.bind, which can throw
      // before nav_view is looked up.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityBrushQueMainBinding((ConstraintLayout) rootView, binding_headerTitle,
          navView);
    }
    // id still holds whichever lookup broke out of the labeled block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
