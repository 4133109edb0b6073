/*
 * Binds the item_live_text_view layout, whose ConstraintLayout root has one required TextView,
 * tvJwtType. inflate creates the tree and passes it to bind, which either returns a binding
 * holding both views or throws when the TextView is absent.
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

import com.dorterio.woyingzc.R;

public final class ItemLiveTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJwtType;

  private ItemLiveTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJwtType) {
    this.rootView = rootView;
    this.tvJwtType = tvJwtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTextViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw below is a missing tv_jwt_type, and id
    // then still holds R.id.tv_jwt_type for the message.
    missingId: {
      id = R.id.tv_jwt_type;
      TextView tvJwtType = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtType == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type causes ClassCastException.
      return new ItemLiveTextViewBinding((ConstraintLayout) rootView, tvJwtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
