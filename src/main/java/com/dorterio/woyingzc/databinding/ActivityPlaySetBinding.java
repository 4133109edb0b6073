/*
 * Connects the activity_play_set layout to typed fields: three check boxes, a title bar binding,
 * two text views and three plain views. inflate builds the tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and passes the results to the private constructor, so
 * an instance exists only after every lookup has succeeded. The first id that cannot be found is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityPlaySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDownloadWifi;

  @NonNull
  public final CheckBox cbPlaySet;

  @NonNull
  public final CheckBox cbPlayWifi;

  /**
   * A nested binding for the included title bar, built from the view under R.id.header_title
   * rather than stored as that view.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvDownloadSet;

  @NonNull
  public final TextView tvDownloadSet1;

  /**
   * Typed as a plain View, so whatever widget the layout uses under view_download_set is accepted
   * with no narrower cast; the same holds for viewPlaySet and viewSet2.
   */
  @NonNull
  public final View viewDownloadSet;

  @NonNull
  public final View viewPlaySet;

  @NonNull
  public final View viewSet2;

  private ActivityPlaySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDownloadWifi, @NonNull CheckBox cbPlaySet, @NonNull CheckBox cbPlayWifi,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvDownloadSet,
      @NonNull TextView tvDownloadSet1, @NonNull View viewDownloadSet, @NonNull View viewPlaySet,
      @NonNull View viewSet2) {
    this.rootView = rootView;
    this.cbDownloadWifi = cbDownloadWifi;
    this.cbPlaySet = cbPlaySet;
    this.cbPlayWifi = cbPlayWifi;
    this.headerTitle = headerTitle;
    this.tvDownloadSet = tvDownloadSet;
    this.tvDownloadSet1 = tvDownloadSet1;
    this.viewDownloadSet = viewDownloadSet;
    this.viewPlaySet = viewPlaySet;
    this.viewSet2 = viewSet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches by hand only when asked. With attachToParent
   * true, parent must not be null, or addView throws. With a non-null parent and false, the parent
   * still supplies layout params.
   */
  @NonNull
  public static ActivityPlaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id names. That order decides which id the error reports
    // when several views are absent.
    missingId: {
      id = R.id.cb_download_wifi;
      // findChildViewById is generic, so the result is cast to CheckBox on assignment; a view of
      // another type under cb_download_wifi would throw ClassCastException here instead of
      // breaking out.
      CheckBox cbDownloadWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbDownloadWifi == null) {
        break missingId;
      }

      id = R.id.cb_play_set;
      CheckBox cbPlaySet = ViewBindings.findChildViewById(rootView, id);
      if (cbPlaySet == null) {
        break missingId;
      }

      id = R.id.cb_play_wifi;
      CheckBox cbPlayWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbPlayWifi == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header view is found as a plain View and only then wrapped by
      // LayoutTitleBarCommonBinding.bind, so a missing header is reported before the title bar's
      // own children are checked.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_download_set;
      TextView tvDownloadSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSet == null) {
        break missingId;
      }

      id = R.id.tv_download_set_1;
      TextView tvDownloadSet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSet1 == null) {
        break missingId;
      }

      id = R.id.view_download_set;
      View viewDownloadSet = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadSet == null) {
        break missingId;
      }

      id = R.id.view_play_set;
      View viewPlaySet = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaySet == null) {
        break missingId;
      }

      id = R.id.view_set_2;
      View viewSet2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSet2 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all nine lookups have passed.
      return new ActivityPlaySetBinding((ConstraintLayout) rootView, cbDownloadWifi, cbPlaySet,
          cbPlayWifi, binding_headerTitle, tvDownloadSet, tvDownloadSet1, viewDownloadSet,
          viewPlaySet, viewSet2);
    }
    // For example, if cb_play_wifi is missing, id still holds R.id.cb_play_wifi, so the message
    // names that view and the header and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
