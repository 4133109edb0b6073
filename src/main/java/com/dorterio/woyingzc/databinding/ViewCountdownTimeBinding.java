/*
 * Binds the view_countdown_time layout, six text views under a ConstraintLayout root, to typed
 * fields. inflate builds the tree and passes the root to bind. bind looks up the six views as
 * three pairs, each plain id followed by its _text partner. It returns a binding only if all six
 * exist, and otherwise throws naming the first missing id.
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

public final class ViewCountdownTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderH;

  @NonNull
  public final TextView tvOrderHText;

  @NonNull
  public final TextView tvOrderM;

  @NonNull
  public final TextView tvOrderMText;

  @NonNull
  public final TextView tvOrderS;

  @NonNull
  public final TextView tvOrderSText;

  /**
   * Each argument was checked non-null by bind before this private constructor runs, which is why
   * the fields can be marked NonNull.
   */
  private ViewCountdownTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOrderH,
      @NonNull TextView tvOrderHText, @NonNull TextView tvOrderM, @NonNull TextView tvOrderMText,
      @NonNull TextView tvOrderS, @NonNull TextView tvOrderSText) {
    this.rootView = rootView;
    this.tvOrderH = tvOrderH;
    this.tvOrderHText = tvOrderHText;
    this.tvOrderM = tvOrderM;
    this.tvOrderMText = tvOrderMText;
    this.tvOrderS = tvOrderS;
    this.tvOrderSText = tvOrderSText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. When attachToParent is true, a null parent
    // causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_countdown_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go h, h_text, m, m_text, s, s_text. For example, if only tv_order_m_text is absent,
    // the first three succeed and the fourth breaks out with id set to tv_order_m_text.
    missingId: {
      id = R.id.tv_order_h;
      TextView tvOrderH = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderH == null) {
        break missingId;
      }

      id = R.id.tv_order_h_text;
      TextView tvOrderHText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHText == null) {
        break missingId;
      }

      id = R.id.tv_order_m;
      TextView tvOrderM = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderM == null) {
        break missingId;
      }

      id = R.id.tv_order_m_text;
      TextView tvOrderMText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMText == null) {
        break missingId;
      }

      id = R.id.tv_order_s;
      TextView tvOrderS = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderS == null) {
        break missingId;
      }

      id = R.id.tv_order_s_text;
      TextView tvOrderSText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new ViewCountdownTimeBinding((ConstraintLayout) rootView, tvOrderH, tvOrderHText,
          tvOrderM, tvOrderMText, tvOrderS, tvOrderSText);
    }
    // Resolves the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
