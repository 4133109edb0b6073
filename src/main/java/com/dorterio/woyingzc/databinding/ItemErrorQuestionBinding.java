/*
 * Holds typed references to the views of the item_error_question layout, whose top view is a
 * NestedScrollView. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated view to bind. Both routes end in bind, which looks up each required
 * child by ID and only then calls the private constructor. Every field is final and set once
 * there, so a binding stays tied to the view tree it was built from. If any child is absent, bind
 * throws instead of returning a partial binding.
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

public final class ItemErrorQuestionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is kept private and is reachable only through getRoot.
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

  @NonNull
  public final HtmlTextView tvJiexiText;

  /**
   * Declared as a plain View rather than a TextView, so only View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final View tvSaveQue;

  @NonNull
  public final TextView tvSjJx;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so the only way in is through bind, which has already found every argument before
   * construction.
   */
  private ItemErrorQuestionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAnswerText,
      @NonNull TextView tvCollect, @NonNull TextView tvDown, @NonNull TextView tvItemTitle,
      @NonNull HtmlTextView tvJiexiText, @NonNull View tvSaveQue, @NonNull TextView tvSjJx,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvAnswerText = tvAnswerText;
    this.tvCollect = tvCollect;
    this.tvDown = tvDown;
    this.tvItemTitle = tvItemTitle;
    this.tvJiexiText = tvJiexiText;
    this.tvSaveQue = tvSaveQue;
    this.tvSjJx = tvSjJx;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent, if given, only supplies layout parameters, and
    // attaching is done separately below, so attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_error_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static ItemErrorQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed. For example, if tv_collect is absent, the first three lookups succeed, the fourth
      // returns null, the exception names tv_collect, and the later IDs are never looked up.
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

      id = R.id.tv_save_que;
      View tvSaveQue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQue == null) {
        break missingId;
      }

      id = R.id.tv_sj_jx;
      TextView tvSjJx = ViewBindings.findChildViewById(rootView, id);
      if (tvSjJx == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is handed a view from another layout.
      return new ItemErrorQuestionBinding((NestedScrollView) rootView, ivImage, recycleView,
          tvAnswerText, tvCollect, tvDown, tvItemTitle, tvJiexiText, tvSaveQue, tvSjJx, tvUp);
    }
    // getResourceName gives a name such as "com.dorterio.woyingzc:id/tv_up" instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right here at bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
