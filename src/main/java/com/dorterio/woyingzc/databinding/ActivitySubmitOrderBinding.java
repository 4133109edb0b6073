/*
 * Gives typed access to the views of the activity_submit_order layout: a title bar include, a
 * RecyclerView, ten TextViews and two plain Views. The inflate overloads create the layout and
 * pass its root to bind. bind resolves each id in turn, stops at the first one absent, and reports
 * it through a NullPointerException carrying the full resource name. The private constructor runs
 * only after all fourteen references are found, so every public field on a returned instance is
 * non-null.
 */
package com.dorterio.woyingzc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.woyingzc.R;

public final class ActivitySubmitOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The title bar is an include, so it is stored as its own binding and its children are reached
     * through it.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    /**
     * Only the widget reference is held here; nothing in this class sets an adapter or layout
     * manager, and the list shows no items until a caller does.
     */
    @NonNull
    public final RecyclerView recycleOrderInfo;

    @NonNull
    public final TextView tvOrderDkText;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvOrderMoneyText;

    @NonNull
    public final TextView tvOrderMoneyTextBottom;

    @NonNull
    public final TextView tvOrderTotalMoney;

    @NonNull
    public final TextView tvOrderZxj;

    @NonNull
    public final TextView tvPriceDetail;

    @NonNull
    public final TextView tvPriceTotal;

    @NonNull
    public final TextView tvSpPrice;

    @NonNull
    public final TextView tvSubmitOrder;

    @NonNull
    public final View viewBg1;

    @NonNull
    public final View viewOrderBottom;

    /**
     * Private and called only from bind. Many parameters share the TextView type, so swapping two
     * arguments in bind would still compile but would attach the wrong views to the fields.
     */
    private ActivitySubmitOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleOrderInfo,
            @NonNull TextView tvOrderDkText, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderMoneyText,
            @NonNull TextView tvOrderMoneyTextBottom, @NonNull TextView tvOrderTotalMoney,
            @NonNull TextView tvOrderZxj, @NonNull TextView tvPriceDetail, @NonNull TextView tvPriceTotal,
            @NonNull TextView tvSpPrice, @NonNull TextView tvSubmitOrder, @NonNull View viewBg1,
            @NonNull View viewOrderBottom) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.recycleOrderInfo = recycleOrderInfo;
        this.tvOrderDkText = tvOrderDkText;
        this.tvOrderMoney = tvOrderMoney;
        this.tvOrderMoneyText = tvOrderMoneyText;
        this.tvOrderMoneyTextBottom = tvOrderMoneyTextBottom;
        this.tvOrderTotalMoney = tvOrderTotalMoney;
        this.tvOrderZxj = tvOrderZxj;
        this.tvPriceDetail = tvPriceDetail;
        this.tvPriceTotal = tvPriceTotal;
        this.tvSpPrice = tvSpPrice;
        this.tvSubmitOrder = tvSubmitOrder;
        this.viewBg1 = viewBg1;
        this.viewOrderBottom = viewOrderBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here would make inflate return the parent rather than the layout root bind
        // expects, so attachment is done separately below.
        View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break and can be named in
        // the exception.
        int id;
        // The checks follow the constructor's parameter order; if several views are missing, only
        // the first in this sequence is reported.
        missingId: {
            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so a failure inside it surfaces
            // before the remaining ids here are checked.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.recycle_order_info;
            // The lookup is generic and the assignment casts its result, so a view with this id of
            // another class throws ClassCastException here rather than breaking out.
            RecyclerView recycleOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (recycleOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_dk_text;
            TextView tvOrderDkText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDkText == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_money_text;
            TextView tvOrderMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_order_money_text_bottom;
            TextView tvOrderMoneyTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoneyTextBottom == null) {
                break missingId;
            }

            id = R.id.tv_order_total_money;
            TextView tvOrderTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_zxj;
            TextView tvOrderZxj = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderZxj == null) {
                break missingId;
            }

            id = R.id.tv_price_detail;
            TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDetail == null) {
                break missingId;
            }

            id = R.id.tv_price_total;
            TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTotal == null) {
                break missingId;
            }

            id = R.id.tv_sp_price;
            TextView tvSpPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSpPrice == null) {
                break missingId;
            }

            id = R.id.tv_submit_order;
            TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitOrder == null) {
                break missingId;
            }

            id = R.id.view_bg_1;
            View viewBg1 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg1 == null) {
                break missingId;
            }

            id = R.id.view_order_bottom;
            View viewOrderBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderBottom == null) {
                break missingId;
            }

            // Every reference is non-null at this point; the cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new ActivitySubmitOrderBinding((ConstraintLayout) rootView, binding_headerTitle, recycleOrderInfo,
                    tvOrderDkText, tvOrderMoney, tvOrderMoneyText, tvOrderMoneyTextBottom, tvOrderTotalMoney,
                    tvOrderZxj, tvPriceDetail, tvPriceTotal, tvSpPrice, tvSubmitOrder, viewBg1, viewOrderBottom);
        }
        // Only reached through break. The name includes package and type, e.g.
        // "com.dorterio.woyingzc:id/tv_submit_order".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers handling a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
