/*
 * Binds activity_update_pwd: a button, two EditTexts, a title bar include, an image, two TextViews
 * and a plain View under a ConstraintLayout root. The inflate overloads create the layout and hand
 * its root to bind. bind checks the ids in constructor order, stops at the first missing one, and
 * throws a NullPointerException naming it. Instances only hold references; nothing here reads or
 * changes the views.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Only the EditText reference is held; this class does not read or check the entered text.
     */
    @NonNull
    public final EditText etRegisterCode;

    @NonNull
    public final EditText etRegisterTel;

    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final ImageView ivSafeBg;

    @NonNull
    public final TextView tvCodeText;

    @NonNull
    public final TextView tvPhoneText;

    @NonNull
    public final View viewLineRegister1;

    /**
     * Private and called only from bind. etRegisterCode and etRegisterTel share a type, so
     * swapping them in bind would compile but attach each field to the other input.
     */
    private ActivityUpdatePwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
            @NonNull EditText etRegisterCode, @NonNull EditText etRegisterTel,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivSafeBg,
            @NonNull TextView tvCodeText, @NonNull TextView tvPhoneText, @NonNull View viewLineRegister1) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etRegisterCode = etRegisterCode;
        this.etRegisterTel = etRegisterTel;
        this.headerTitle = headerTitle;
        this.ivSafeBg = ivSafeBg;
        this.tvCodeText = tvCodeText;
        this.tvPhoneText = tvPhoneText;
        this.viewLineRegister1 = viewLineRegister1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here would make inflate return the parent rather than the layout root, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_register_code;
            // The assignment casts the generic lookup result, so a view with this id that is not
            // an EditText throws ClassCastException instead of being reported as missing.
            EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterCode == null) {
                break missingId;
            }

            id = R.id.et_register_tel;
            EditText etRegisterTel = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterTel == null) {
                break missingId;
            }

            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The title bar's own bind runs before the later lookups, so any failure inside it
            // surfaces first.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.iv_safe_bg;
            ImageView ivSafeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSafeBg == null) {
                break missingId;
            }

            id = R.id.tv_code_text;
            TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeText == null) {
                break missingId;
            }

            id = R.id.tv_phone_text;
            TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneText == null) {
                break missingId;
            }

            id = R.id.view_line_register_1;
            View viewLineRegister1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLineRegister1 == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ActivityUpdatePwdBinding((ConstraintLayout) rootView, btnOk, etRegisterCode, etRegisterTel,
                    binding_headerTitle, ivSafeBg, tvCodeText, tvPhoneText, viewLineRegister1);
        }
        // Only reached via break, e.g. "com.dorterio.woyingzc:id/btn_ok" when that button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to handle a missing view must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
