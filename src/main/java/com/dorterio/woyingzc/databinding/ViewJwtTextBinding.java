/*
 * Binds the one text view of the view_jwt_text layout. inflate creates the tree and delegates to
 * bind, which returns a binding when iv_jwt_type is found under the root and otherwise throws
 * naming that id.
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

public final class ViewJwtTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivJwtType;

  private ViewJwtTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivJwtType) {
    this.rootView = rootView;
    this.ivJwtType = ivJwtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJwtTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJwtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_jwt_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJwtTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_jwt_type;
      // The view registered as iv_jwt_type must be a TextView or a subclass, or this assignment
      // throws a ClassCastException.
      TextView ivJwtType = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtType == null) {
        break missingId;
      }

      return new ViewJwtTextBinding((ConstraintLayout) rootView, ivJwtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id can be missing here, so the message always names iv_jwt_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
