/*
 * Gives typed access to the views of the activity_user_info layout. inflate creates the view tree
 * and hands its root to bind. bind resolves fifteen children by id in a fixed order, wraps the
 * header include in its own LayoutTitleBarCommonBinding, and passes everything to the private
 * constructor. bind either returns a holder whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find, so callers need no null checks on
 * the fields.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed back by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveInfo;

  @NonNull
  public final EditText etName;

  /**
   * Wraps the view found under header_title in its own binding, so the header's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvSexText;

  @NonNull
  public final View viewInfo1;

  @NonNull
  public final View viewInfo2;

  @NonNull
  public final View viewInfo3;

  @NonNull
  public final View viewInfo4;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first; the
   * constructor just stores the references.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveInfo,
      @NonNull EditText etName, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivUserHead, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgSex, @NonNull TextView tvNameText, @NonNull TextView tvPhoneInfo,
      @NonNull TextView tvPhoneText, @NonNull TextView tvSexText, @NonNull View viewInfo1,
      @NonNull View viewInfo2, @NonNull View viewInfo3, @NonNull View viewInfo4) {
    this.rootView = rootView;
    this.btnSaveInfo = btnSaveInfo;
    this.etName = etName;
    this.headerTitle = headerTitle;
    this.ivUserHead = ivUserHead;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgSex = rgSex;
    this.tvNameText = tvNameText;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvPhoneText = tvPhoneText;
    this.tvSexText = tvSexText;
    this.viewInfo1 = viewInfo1;
    this.viewInfo2 = viewInfo2;
    this.viewInfo3 = viewInfo3;
    this.viewInfo4 = viewInfo4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, and the caller must
   * attach getRoot itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater derive layout params from it.
    // Attaching separately below keeps root pointing at the layout's own root, since inflating
    // with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as that tree holds every id looked up below.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return, and reaches the throw with id still set to the
    // failing lookup; for example, if et_name is absent, id equals R.id.et_name and the message
    // names that resource.
    missingId: {
      id = R.id.btn_save_info;
      Button btnSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the header's root
      // view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_sex_text;
      TextView tvSexText = ViewBindings.findChildViewById(rootView, id);
      if (tvSexText == null) {
        break missingId;
      }

      id = R.id.view_info_1;
      View viewInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo1 == null) {
        break missingId;
      }

      id = R.id.view_info_2;
      View viewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo2 == null) {
        break missingId;
      }

      id = R.id.view_info_3;
      View viewInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo3 == null) {
        break missingId;
      }

      id = R.id.view_info_4;
      View viewInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnSaveInfo, etName,
          binding_headerTitle, ivUserHead, rbBoy, rbGirl, rgSex, tvNameText, tvPhoneInfo,
          tvPhoneText, tvSexText, viewInfo1, viewInfo2, viewInfo3, viewInfo4);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
