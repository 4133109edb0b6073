/*
 * Exposes the activity_download_video layout's views as typed fields: two TextViews, a CheckBox, a
 * FrameLayout container, two plain Views, and the header_title include wrapped in
 * LayoutTitleBarCommonBinding. Both inflate overloads end in bind, which checks the seven ids in
 * order and constructs the object only when none is missing. The fields are final and assigned
 * once, so the binding reflects the tree as it was at bind time; views added or replaced later are
 * not picked up.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final CheckBox cbDownload;

  @NonNull
  public final FrameLayout containerDown;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDown;

  /**
   * Stores the references unchanged; callers cannot reach this constructor and must go through
   * bind.
   */
  private ActivityDownloadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownload, @NonNull CheckBox cbDownload,
      @NonNull FrameLayout containerDown, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull TextView tvDownloadText, @NonNull View viewBottom, @NonNull View viewDown) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cbDownload = cbDownload;
    this.containerDown = containerDown;
    this.headerTitle = headerTitle;
    this.tvDownloadText = tvDownloadText;
    this.viewBottom = viewBottom;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places getRoot into a hierarchy, and the root's own
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_video, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so inflate returns the
    // layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cb_download;
      // Typed lookups rely on the declared class matching the view in the layout; a view of a
      // different class with this id throws ClassCastException, not the missing-view exception.
      CheckBox cbDownload = ViewBindings.findChildViewById(rootView, id);
      if (cbDownload == null) {
        break missingId;
      }

      id = R.id.container_down;
      FrameLayout containerDown = ViewBindings.findChildViewById(rootView, id);
      if (containerDown == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The title bar include is bound as soon as it is found, between the container and text
      // lookups; its own bind decides what the nested binding holds.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when all children exist.
      return new ActivityDownloadVideoBinding((ConstraintLayout) rootView, btnDownload, cbDownload,
          containerDown, binding_headerTitle, tvDownloadText, viewBottom, viewDown);
    }
    // On any break, id is the first missing view in the order above; for example, if only
    // view_down is absent, every earlier lookup passes and the message names view_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
