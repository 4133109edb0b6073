/*
 * Binds the activity_downloading layout: a RecyclerView plus two included layouts, header_title
 * and include_bottom, each exposed through its own binding class. inflate turns the layout into
 * views and passes the root to bind. bind resolves the two includes first and the RecyclerView
 * last. It throws NullPointerException with the resource name of the first id not found.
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

public final class ActivityDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final IncludeAllStartBinding includeBottom;

  /**
   * Looked up with R.id.recycleView, a camel-case id unlike the snake_case ids around it; renaming
   * the id in the layout means changing that reference too.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull IncludeAllStartBinding includeBottom, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.includeBottom = includeBottom;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root is returned; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Built before the RecyclerView check; if that check fails, both nested bindings already
      // created are dropped along with everything else.
      IncludeAllStartBinding binding_includeBottom = IncludeAllStartBinding.bind(includeBottom);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityDownloadingBinding((ConstraintLayout) rootView, binding_headerTitle,
          binding_includeBottom, recycleView);
    }
    // Reached only through a break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
