/*
 * Binds fragment_answer_question, whose root is a NestedScrollView. bind() fetches nine views in a
 * fixed order and fails on the first one absent: an ImageView, a RecyclerView, an HtmlTextView and
 * six TextViews. inflate() is the usual entry point; bind() alone suits a view tree inflated
 * elsewhere.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorterio.woyingzc.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding for the fragment_answer_question layout.
 */
public final class FragmentAnswerQuestionBinding implements ViewBinding {
  /**
   * This is the scrolling root, and the cast in bind() needs the layout's top element to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as HtmlTextView so callers get that type without a cast. The generic lookup at
   * tv_jiexi_text is unchecked, so a view of another type there throws ClassCastException in
   * bind() instead of returning null.
   */
  @NonNull
  public final HtmlTextView tvJiexiText;

  @NonNull
  public final TextView tvSeeJx;

  @NonNull
  public final TextView tvUp;

  private FragmentAnswerQuestionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage, @NonNull RecyclerView recycleView, @NonNull TextView tvAnswerText, @NonNull TextView tvCollect, @NonNull TextView tvDown, @NonNull TextView tvItemTitle, @NonNull HtmlTextView tvJiexiText, @NonNull TextView tvSeeJx, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvAnswerText = tvAnswerText;
    this.tvCollect = tvCollect;
    this.tvDown = tvDown;
    this.tvItemTitle = tvItemTitle;
    this.tvJiexiText = tvJiexiText;
    this.tvSeeJx = tvSeeJx;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with false, inflate returns the new root, which
    // bind() needs.
    View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. If tv_collect and tv_up are both absent, the block is left
    // at tv_collect, the fourth lookup, and the message ends in id/tv_collect.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_jiexi_text;
      HtmlTextView tvJiexiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiexiText == null) {
        break missingId;
      }

      id = R.id.tv_see_jx;
      TextView tvSeeJx = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeJx == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The root cast comes last, so a
      // missing view is reported before a wrong root type.
      return new FragmentAnswerQuestionBinding((NestedScrollView) rootView, ivImage, recycleView, tvAnswerText, tvCollect, tvDown, tvItemTitle, tvJiexiText, tvSeeJx, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
