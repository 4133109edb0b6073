/*
 * Holds typed references to the activity_classify_course_list layout under a ConstraintLayout
 * root: a title bar wrapped in LayoutTitleBarCommonBinding, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the layout, and bind looks the three up in that order. It
 * constructs the binding only when all are present and otherwise throws a NullPointerException
 * naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassifyCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleClass;

  /**
   * Found by the refreshLayout id; like every field here, it is set once and is never null after
   * bind returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityClassifyCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleClass,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.recycleClass = recycleClass;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_classify_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The included title bar is bound before the lookups below, so a missing view inside it is
      // reported first.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.recycle_class;
      RecyclerView recycleClass = ViewBindings.findChildViewById(rootView, id);
      if (recycleClass == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Cast at assignment: a view with this id that is not a SmartRefreshLayout throws
      // ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityClassifyCourseListBinding((ConstraintLayout) rootView, binding_headerTitle,
          recycleClass, refreshLayout);
    }
    // id is whichever lookup found nothing, turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
