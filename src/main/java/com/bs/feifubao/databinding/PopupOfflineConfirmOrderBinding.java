/*
 * Wraps the popup_offline_confirm_order layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind, which looks up twelve required views in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. After that an instance only
 * hands out the same references; it keeps no other state and does no further lookups. A layout
 * lacking any of the twelve ids makes bind throw instead of returning a partly filled object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupOfflineConfirmOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llDeliveryAmount;

    @NonNull
    public final LinearLayout llRechargeAmount;

    @NonNull
    public final LinearLayout llTotalAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDeliveryAmount;

    @NonNull
    public final TextView tvDeliveryAmountTitle;

    @NonNull
    public final TextView tvRechargeAmount;

    @NonNull
    public final TextView tvRechargeAmountTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountTitle;

    /**
     * Private, so instances come only from bind after every reference has been checked; the
     * arguments are stored without being checked again.
     */
    private PopupOfflineConfirmOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llDeliveryAmount, @NonNull LinearLayout llRechargeAmount,
            @NonNull LinearLayout llTotalAmount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvDeliveryAmount, @NonNull TextView tvDeliveryAmountTitle,
            @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeAmountTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountTitle) {
        this.rootView = rootView;
        this.llDeliveryAmount = llDeliveryAmount;
        this.llRechargeAmount = llRechargeAmount;
        this.llTotalAmount = llTotalAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDeliveryAmount = tvDeliveryAmount;
        this.tvDeliveryAmountTitle = tvDeliveryAmountTitle;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeAmountTitle = tvRechargeAmountTitle;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountTitle = tvTotalAmountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOfflineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller adds getRoot() to a container
        // itself if it needs one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOfflineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it to create layout
        // params for the root while still returning the layout's own root rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.popup_offline_confirm_order, parent, false);
        // With attachToParent true the parent must be non-null, since it is used directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root, because the final cast throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static PopupOfflineConfirmOrderBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.llDeliveryAmount;
            // findChildViewById searches the views under rootView and returns null when the id is
            // absent; its generic result is cast to LinearLayout on assignment, so a view of
            // another class carrying this id throws ClassCastException instead of leaving the
            // block.
            LinearLayout llDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryAmount == null) {
                break missingId;
            }

            id = R.id.llRechargeAmount;
            LinearLayout llRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (llRechargeAmount == null) {
                break missingId;
            }

            id = R.id.llTotalAmount;
            LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (llTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDeliveryAmount;
            TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAmount == null) {
                break missingId;
            }

            id = R.id.tvDeliveryAmountTitle;
            TextView tvDeliveryAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAmountTitle == null) {
                break missingId;
            }

            id = R.id.tvRechargeAmount;
            TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeAmount == null) {
                break missingId;
            }

            id = R.id.tvRechargeAmountTitle;
            TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountTitle;
            TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every constructor argument is
            // non-null.
            return new PopupOfflineConfirmOrderBinding((ConstraintLayout) rootView, llDeliveryAmount,
                    llRechargeAmount, llTotalAmount, tvCancel, tvConfirm, tvDeliveryAmount, tvDeliveryAmountTitle,
                    tvRechargeAmount, tvRechargeAmountTitle, tvTitle, tvTotalAmount, tvTotalAmountTitle);
        }
        // id still holds the failed lookup: if llDeliveryAmount is found but llRechargeAmount is
        // not, the block exits with id = R.id.llRechargeAmount and the message ends with a name of
        // the form package:id/llRechargeAmount.
        String missingId = rootView.getResources().getResourceName(id);
        // Later ids are never checked once one is missing, so the message names only the first
        // absent view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
