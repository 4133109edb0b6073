/*
 * Gives typed access to the binder_find_view layout, whose root is the app's NestedScrollableHost
 * widget wrapping a RecyclerView. inflate builds the tree, and bind resolves rv_find_horizontal.
 * bind returns a holder, or throws a NullPointerException that names that id.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;
import com.dorterio.woyingzc.widget.NestedScrollableHost;

public final class BinderFindViewBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollableHost, so bind casts its argument to that type
   * and fails with ClassCastException for any other root.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvFindHorizontal;

  private BinderFindViewBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvFindHorizontal) {
    this.rootView = rootView;
    this.rvFindHorizontal = rvFindHorizontal;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderFindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflation itself never attaches, so root stays
   * the layout root.
   */
  @NonNull
  public static BinderFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_find_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderFindViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only lookup; when it fails, id holds R.id.rv_find_horizontal for the message.
    missingId: {
      id = R.id.rv_find_horizontal;
      RecyclerView rvFindHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvFindHorizontal == null) {
        break missingId;
      }

      return new BinderFindViewBinding((NestedScrollableHost) rootView, rvFindHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
