/*
 * Gives typed access to the views of the dialog_update_app_view layout, eleven required children
 * in all. Among them are two nested ConstraintLayouts, a ProgressBar, a ScrollView, an image and
 * six text views. The inflate overloads create the layout and pass its root to bind, which also
 * works on a view inflated elsewhere. The binding is only built once every child is found; the
 * first one missing ends bind with a NullPointerException that names it.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class DialogUpdateAppViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so the layout's btn_cancel view must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  /**
   * A nested ConstraintLayout found by id; it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout ctDownload;

  @NonNull
  public final ConstraintLayout ctUpdate;

  @NonNull
  public final ImageView ivUpdateImg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDialogDownloadTitle;

  @NonNull
  public final TextView tvDialogUpdateContent;

  @NonNull
  public final TextView tvDialogUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Private; bind is the only caller and passes eleven non-null views plus the root.
   */
  private DialogUpdateAppViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnUpdate,
      @NonNull ConstraintLayout ctDownload, @NonNull ConstraintLayout ctUpdate,
      @NonNull ImageView ivUpdateImg, @NonNull ProgressBar pbProgress,
      @NonNull ScrollView svContent, @NonNull TextView tvDialogDownloadTitle,
      @NonNull TextView tvDialogUpdateContent, @NonNull TextView tvDialogUpdateTitle,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ctDownload = ctDownload;
    this.ctUpdate = ctUpdate;
    this.ivUpdateImg = ivUpdateImg;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.tvDialogDownloadTitle = tvDialogDownloadTitle;
    this.tvDialogUpdateContent = tvDialogUpdateContent;
    this.tvDialogUpdateTitle = tvDialogUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the returned view as the layout root instead of parent; the
   * optional addView afterwards needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogUpdateAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven lookups must succeed in the order below; id tracks the one being tried, so if the
   * first six are found but sv_content is not, the error reports sv_content and the last four are
   * skipped.
   */
  @NonNull
  public static DialogUpdateAppViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ct_download;
      ConstraintLayout ctDownload = ViewBindings.findChildViewById(rootView, id);
      if (ctDownload == null) {
        break missingId;
      }

      id = R.id.ct_update;
      ConstraintLayout ctUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctUpdate == null) {
        break missingId;
      }

      id = R.id.iv_update_img;
      ImageView ivUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateImg == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_download_title;
      TextView tvDialogDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_content;
      TextView tvDialogUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_title;
      TextView tvDialogUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; casting rootView assumes the layout root is a
      // ConstraintLayout.
      return new DialogUpdateAppViewBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          ctDownload, ctUpdate, ivUpdateImg, pbProgress, svContent, tvDialogDownloadTitle,
          tvDialogUpdateContent, tvDialogUpdateTitle, tvUpdateVersion);
    }
    // getResourceName gives the id's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
