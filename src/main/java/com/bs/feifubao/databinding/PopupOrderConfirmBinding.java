/*
 * Binds the popup_order_confirm layout, whose root is a CardView, to eighteen typed fields for its
 * views. The two inflate methods create the view tree and pass its root to bind, which checks each
 * required id in a fixed order and either builds the instance through the private constructor or
 * throws naming the first id it could not find. Compared with PopupOrderComfirmBinding it adds
 * layoutConsignee, layoutInfo, tvConsignee and tvConsigneeTitle and holds tvCancel and tvSure as
 * plain TextView, while tvCode is still a StrikethroughTextView. Instances keep only these final
 * references and do no lookups after construction.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StrikethroughTextView;

public final class PopupOrderConfirmBinding implements ViewBinding {
    /**
     * Private root; getRoot exposes it as a CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final LinearLayout layoutConsignee;

    @NonNull
    public final LinearLayout layoutDeliveryTime;

    /**
     * layoutInfo and tvInfo are separate views under different ids, layout_info and tv_info, and
     * each is looked up on its own in bind.
     */
    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCheck;

    /**
     * Declared as StrikethroughTextView, so the tv_code lookup casts to that class and throws
     * ClassCastException if the layout holds a different view class under that id.
     */
    @NonNull
    public final StrikethroughTextView tvCode;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvConsigneeTitle;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvDeliveryTimeTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNeed;

    @NonNull
    public final TextView tvPaytype;

    @NonNull
    public final TextView tvSure;

    /**
     * Private so that instances come only from bind once all eighteen references are known to be
     * non-null; the constructor copies them without checks.
     */
    private PopupOrderConfirmBinding(@NonNull CardView rootView, @NonNull ImageView check,
            @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutConsignee,
            @NonNull LinearLayout layoutDeliveryTime, @NonNull LinearLayout layoutInfo, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTitle, @NonNull TextView tvCancel, @NonNull TextView tvCheck,
            @NonNull StrikethroughTextView tvCode, @NonNull TextView tvConsignee, @NonNull TextView tvConsigneeTitle,
            @NonNull TextView tvDeliveryTime, @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvInfo,
            @NonNull TextView tvNeed, @NonNull TextView tvPaytype, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.check = check;
        this.layoutCode = layoutCode;
        this.layoutConsignee = layoutConsignee;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.layoutInfo = layoutInfo;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCancel = tvCancel;
        this.tvCheck = tvCheck;
        this.tvCode = tvCode;
        this.tvConsignee = tvConsignee;
        this.tvConsigneeTitle = tvConsigneeTitle;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
        this.tvInfo = tvInfo;
        this.tvNeed = tvNeed;
        this.tvPaytype = tvPaytype;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller adds getRoot() to a container if it
        // needs to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params for
        // the root from the parent while returning the root itself, which bind then casts to
        // CardView.
        View root = inflater.inflate(R.layout.popup_order_confirm, parent, false);
        // attachToParent true requires a non-null parent since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOrderConfirmBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.check;
            // findChildViewById returns null when no view under rootView has the id, which sends
            // control out of the block with id still naming this lookup.
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.layout_code;
            LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.layout_consignee;
            LinearLayout layoutConsignee = ViewBindings.findChildViewById(rootView, id);
            if (layoutConsignee == null) {
                break missingId;
            }

            id = R.id.layout_delivery_time;
            LinearLayout layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryTime == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            // tv_cancel is fetched as a plain TextView here, so any TextView subclass in the
            // layout under that id is accepted.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_code;
            StrikethroughTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_consignee;
            TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
            if (tvConsignee == null) {
                break missingId;
            }

            id = R.id.tv_consignee_title;
            TextView tvConsigneeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time;
            TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time_title;
            TextView tvDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_need;
            TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvNeed == null) {
                break missingId;
            }

            id = R.id.tv_paytype;
            TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
            if (tvPaytype == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // All eighteen lookups have succeeded at this point; the cast to CardView throws
            // ClassCastException when bind is called on a root of another type.
            return new PopupOrderConfirmBinding((CardView) rootView, check, layoutCode, layoutConsignee,
                    layoutDeliveryTime, layoutInfo, tvAddress, tvAddressTitle, tvCancel, tvCheck, tvCode, tvConsignee,
                    tvConsigneeTitle, tvDeliveryTime, tvDeliveryTimeTitle, tvInfo, tvNeed, tvPaytype, tvSure);
        }
        // For example, if tv_consignee is present but tv_consignee_title is not, id holds
        // R.id.tv_consignee_title and the name is of the form package:id/tv_consignee_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Ids after the first missing one are not checked, so the message reports only the first
        // gap in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
