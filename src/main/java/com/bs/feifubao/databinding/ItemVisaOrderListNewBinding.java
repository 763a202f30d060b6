/*
 * Wraps the item_visa_order_list_new layout so callers reach its seven child views through typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind, or a caller can call bind directly on a root it already has. bind looks up each
 * child by id, stops at the first one that is absent and throws, and otherwise passes every view
 * to the private constructor. As a result, each instance holds non-null references that stay fixed
 * for its lifetime.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemVisaOrderListNewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the return type to RelativeLayout. bind casts
     * the root to that type once all lookups succeed, so a root of any other class fails there
     * with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView visaOrderCount;

    @NonNull
    public final ImageView visaOrderImage;

    @NonNull
    public final TextView visaOrderMoney;

    @NonNull
    public final TextView visaOrderMoneyTitle;

    @NonNull
    public final TextView visaOrderTitle;

    @NonNull
    public final TextView visaOrderType;

    @NonNull
    public final TextView visaOrderTypeValue;

    /**
     * Private, so bind is the only place instances are made, and every argument has already passed
     * its null check.
     */
    private ItemVisaOrderListNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView visaOrderCount,
                                        @NonNull ImageView visaOrderImage, @NonNull TextView visaOrderMoney,
                                        @NonNull TextView visaOrderMoneyTitle, @NonNull TextView visaOrderTitle,
                                        @NonNull TextView visaOrderType, @NonNull TextView visaOrderTypeValue) {
        this.rootView = rootView;
        this.visaOrderCount = visaOrderCount;
        this.visaOrderImage = visaOrderImage;
        this.visaOrderMoney = visaOrderMoney;
        this.visaOrderMoneyTitle = visaOrderMoneyTitle;
        this.visaOrderTitle = visaOrderTitle;
        this.visaOrderType = visaOrderType;
        this.visaOrderTypeValue = visaOrderTypeValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisaOrderListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisaOrderListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters.
        // Attaching is left to addView below, so the returned view is the layout root and never
        // the parent. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_visa_order_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisaOrderListNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // findViewById's result is cast to each variable's declared type. A view that has the
        // right id but the wrong class therefore throws ClassCastException at its assignment
        // instead of reaching the missing-view message.
        missingId: {
            id = R.id.visa_order_count;
            TextView visaOrderCount = rootView.findViewById(id);
            if (visaOrderCount == null) {
                break missingId;
            }

            id = R.id.visa_order_image;
            ImageView visaOrderImage = rootView.findViewById(id);
            if (visaOrderImage == null) {
                break missingId;
            }

            id = R.id.visa_order_money;
            TextView visaOrderMoney = rootView.findViewById(id);
            if (visaOrderMoney == null) {
                break missingId;
            }

            id = R.id.visa_order_money_title;
            TextView visaOrderMoneyTitle = rootView.findViewById(id);
            if (visaOrderMoneyTitle == null) {
                break missingId;
            }

            id = R.id.visa_order_title;
            TextView visaOrderTitle = rootView.findViewById(id);
            if (visaOrderTitle == null) {
                break missingId;
            }

            id = R.id.visa_order_type;
            TextView visaOrderType = rootView.findViewById(id);
            if (visaOrderType == null) {
                break missingId;
            }

            id = R.id.visa_order_type_value;
            TextView visaOrderTypeValue = rootView.findViewById(id);
            if (visaOrderTypeValue == null) {
                break missingId;
            }

            return new ItemVisaOrderListNewBinding((RelativeLayout) rootView, visaOrderCount, visaOrderImage,
                    visaOrderMoney, visaOrderMoneyTitle, visaOrderTitle, visaOrderType, visaOrderTypeValue);
        }
        // This point is reached only through a break, so id holds the lookup that failed. For
        // example, if visa_order_count and visa_order_image are found but visa_order_money is not,
        // the message names visa_order_money and the later four lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
