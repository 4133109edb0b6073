/*
 * Binds the activity_feedback layout, giving typed access to a Button, an EditText, a TextView,
 * and the header_title include through LayoutTitleBarCommonBinding. inflate creates the view tree,
 * and bind resolves btn_post, et_feedback_content, header_title and tv_feedback_num in that order.
 * It builds the object only when all four are present. A missing view ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvFeedbackNum;

  /**
   * Only bind calls this, so every argument has passed a null check.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPost,
      @NonNull EditText etFeedbackContent, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull TextView tvFeedbackNum) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etFeedbackContent = etFeedbackContent;
    this.headerTitle = headerTitle;
    this.tvFeedbackNum = tvFeedbackNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      // Found by id like the others; if the layout gives this id to a view of a different class,
      // the lookup throws ClassCastException instead of the missing-view exception.
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_feedback_num;
      TextView tvFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNum == null) {
        break missingId;
      }

      // The cast of rootView comes last, after all four child lookups.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnPost, etFeedbackContent,
          binding_headerTitle, tvFeedbackNum);
    }
    // Turns the numeric id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
