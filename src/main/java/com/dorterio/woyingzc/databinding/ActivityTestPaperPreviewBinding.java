/*
 * Binds the activity_test_paper_preview layout, which holds a title bar include and a RecyclerView
 * under a ConstraintLayout root. bind looks them up in that order, wraps the include in its own
 * binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivityTestPaperPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * On this screen the same title bar binding is named includeTitle, whereas the other screens
     * here use headerTitle; code moved between screens must use the right field.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding includeTitle;

    @NonNull
    public final RecyclerView recycleView;

    private ActivityTestPaperPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBarCommonBinding includeTitle, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here would make inflate return the parent instead of the layout root, so
        // attachment is done separately.
        View root = inflater.inflate(R.layout.activity_test_paper_preview, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestPaperPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            LayoutTitleBarCommonBinding binding_includeTitle = LayoutTitleBarCommonBinding.bind(includeTitle);

            // This id is camelCase, unlike the snake_case ids elsewhere; the layout's id must
            // match this spelling exactly.
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after both
            // lookups succeed.
            return new ActivityTestPaperPreviewBinding((ConstraintLayout) rootView, binding_includeTitle, recycleView);
        }
        // Reached only via break, e.g. "com.dorterio.woyingzc:id/include_title" if the include is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
