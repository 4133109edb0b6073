/*
 * Holds typed references to the views of the activity_set layout so callers skip repeated id
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id, wraps the
 * included title bar in its own binding, and only then builds the instance through the private
 * constructor. Lookups run in a fixed order and stop at the first absent id, which becomes a
 * NullPointerException naming it. The root must be a ConstraintLayout, since bind casts it without
 * a check.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivitySetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers reach the layout's top view through the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExit;

    /**
     * The title bar is an include, so it is held as its own binding rather than a plain View; its
     * child views are reached through this object.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final ImageView ivAccountBg;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final ImageView ivSetBg;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAccountSet;

    @NonNull
    public final TextView tvClearData;

    @NonNull
    public final TextView tvHcNum;

    @NonNull
    public final TextView tvSetName;

    @NonNull
    public final TextView tvSetPlay;

    /**
     * viewSet1 and viewSet2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewSet1;

    @NonNull
    public final View viewSet2;

    /**
     * Private so every instance comes from bind, which has already checked that each argument was
     * found.
     */
    private ActivitySetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivAccountBg,
            @NonNull ImageView ivHead, @NonNull ImageView ivHeadBg, @NonNull ImageView ivSetBg,
            @NonNull TextView tvAbout, @NonNull TextView tvAccountSet, @NonNull TextView tvClearData,
            @NonNull TextView tvHcNum, @NonNull TextView tvSetName, @NonNull TextView tvSetPlay,
            @NonNull View viewSet1, @NonNull View viewSet2) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.headerTitle = headerTitle;
        this.ivAccountBg = ivAccountBg;
        this.ivHead = ivHead;
        this.ivHeadBg = ivHeadBg;
        this.ivSetBg = ivSetBg;
        this.tvAbout = tvAbout;
        this.tvAccountSet = tvAccountSet;
        this.tvClearData = tvClearData;
        this.tvHcNum = tvHcNum;
        this.tvSetName = tvSetName;
        this.tvSetPlay = tvSetPlay;
        this.viewSet1 = viewSet1;
        this.viewSet2 = viewSet2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root's layout_ attributes and the view is
        // left unattached; use the three-argument overload when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
        // here would make inflate return the parent instead of the layout root, and bind needs the
        // layout root, so attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the failed lookup is still in scope
        // after a break.
        int id;
        // Each step assigns id before looking it up and breaks on null, so only the first missing
        // view in this order is reported; views after it are never checked.
        missingId: {
            id = R.id.btn_exit;
            // findChildViewById searches below the root and returns null instead of throwing when
            // the id is absent; the assignment casts the result to Button.
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any failure inside it surfaces
            // before the later ids are checked.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.iv_account_bg;
            ImageView ivAccountBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountBg == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.iv_set_bg;
            ImageView ivSetBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSetBg == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_account_set;
            TextView tvAccountSet = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountSet == null) {
                break missingId;
            }

            id = R.id.tv_clear_data;
            TextView tvClearData = ViewBindings.findChildViewById(rootView, id);
            if (tvClearData == null) {
                break missingId;
            }

            id = R.id.tv_hc_num;
            TextView tvHcNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHcNum == null) {
                break missingId;
            }

            id = R.id.tv_set_name;
            TextView tvSetName = ViewBindings.findChildViewById(rootView, id);
            if (tvSetName == null) {
                break missingId;
            }

            id = R.id.tv_set_play;
            TextView tvSetPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvSetPlay == null) {
                break missingId;
            }

            id = R.id.view_set_1;
            View viewSet1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSet1 == null) {
                break missingId;
            }

            id = R.id.view_set_2;
            View viewSet2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSet2 == null) {
                break missingId;
            }

            // By this point all fourteen lookups have succeeded; the cast still throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivitySetBinding((ConstraintLayout) rootView, btnExit, binding_headerTitle, ivAccountBg,
                    ivHead, ivHeadBg, ivSetBg, tvAbout, tvAccountSet, tvClearData, tvHcNum, tvSetName, tvSetPlay,
                    viewSet1, viewSet2);
        }
        // Reached only via break. getResourceName gives the full name, e.g.
        // "com.dorterio.woyingzc:id/btn_exit" when btn_exit is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code that wants to handle a missing view has to catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
