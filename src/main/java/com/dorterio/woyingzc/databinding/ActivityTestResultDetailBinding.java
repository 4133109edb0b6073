/*
 * Binds the activity_test_result_detail layout, whose root is a DrawerLayout rather than a
 * ConstraintLayout. bind casts the root first, then resolves two includes, the title bar and the
 * view with id include_drawer, each wrapped in its own binding class. After those come two images,
 * a RoundedProgressBar, two text views and a ViewPager2. Lookups stop at the first missing id,
 * which is reported by name through a NullPointerException. The drawerLayout field and getRoot
 * return the same object.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.woyingzc.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ActivityTestResultDetailBinding implements ViewBinding {
    /**
     * Same object as drawerLayout; bind passes the root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    /**
     * The include_drawer view is bound with FragmentAnswerSheetBinding, so the included layout
     * must provide what that binding looks up; its children are reached through this object.
     */
    @NonNull
    public final FragmentAnswerSheetBinding includeDrawer;

    @NonNull
    public final ImageView ivQueBg;

    @NonNull
    public final ImageView ivQueBottom;

    /**
     * The widget comes from the roundedprogressbar library; the lookup casts to that class, so the
     * layout must use the same widget.
     */
    @NonNull
    public final RoundedProgressBar pbProgress;

    @NonNull
    public final TextView tvQueTime;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityTestResultDetailBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull FragmentAnswerSheetBinding includeDrawer,
            @NonNull ImageView ivQueBg, @NonNull ImageView ivQueBottom, @NonNull RoundedProgressBar pbProgress,
            @NonNull TextView tvQueTime, @NonNull TextView tvScore, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.headerTitle = headerTitle;
        this.includeDrawer = includeDrawer;
        this.ivQueBg = ivQueBg;
        this.ivQueBottom = ivQueBottom;
        this.pbProgress = pbProgress;
        this.tvQueTime = tvQueTime;
        this.tvScore = tvScore;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here would make inflate return the parent, not the DrawerLayout root bind
        // casts, so attachment is done separately.
        View root = inflater.inflate(R.layout.activity_test_result_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestResultDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the drawer layout
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.include_drawer;
            View includeDrawer = ViewBindings.findChildViewById(rootView, id);
            if (includeDrawer == null) {
                break missingId;
            }
            // Runs before the later lookups, so any failure in the answer sheet's own bind
            // surfaces first.
            FragmentAnswerSheetBinding binding_includeDrawer = FragmentAnswerSheetBinding.bind(includeDrawer);

            id = R.id.iv_que_bg;
            ImageView ivQueBg = ViewBindings.findChildViewById(rootView, id);
            if (ivQueBg == null) {
                break missingId;
            }

            id = R.id.iv_que_bottom;
            ImageView ivQueBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivQueBottom == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            RoundedProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_que_time;
            TextView tvQueTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQueTime == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // The id is camelCase; it must match the layout exactly, or this lookup breaks out and
            // names it as missing.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast a second time here, and the same object is passed as both rootView
            // and drawerLayout.
            return new ActivityTestResultDetailBinding((DrawerLayout) rootView, drawerLayout, binding_headerTitle,
                    binding_includeDrawer, ivQueBg, ivQueBottom, pbProgress, tvQueTime, tvScore, viewPager);
        }
        // Reached only through break; the message ends with a full name such as
        // "com.dorterio.woyingzc:id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
