/*
 * Binds the popup_order_comfirm layout, whose root is a CardView, to fourteen typed fields. The
 * inflate overloads create the view tree and call bind; bind fetches each required view by id,
 * stops at the first one that cannot be found and otherwise builds the instance through the
 * private constructor. tvCancel and tvSure are held as RadiusTextView and tvCode as
 * StrikethroughTextView, so the views in the layout under those ids must be of those classes for
 * bind to succeed. An instance only stores and returns references and does no further lookups.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.StrikethroughTextView;

public final class PopupOrderComfirmBinding implements ViewBinding {
    /**
     * Private root reference; getRoot returns it typed as CardView rather than plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final LinearLayout layoutDeliveryTime;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTitle;

    /**
     * Typed as RadiusTextView, so the lookup for tv_cancel in bind casts to that class and fails
     * with ClassCastException if the layout holds a plain TextView there.
     */
    @NonNull
    public final RadiusTextView tvCancel;

    @NonNull
    public final TextView tvCheck;

    /**
     * Typed as StrikethroughTextView; the tv_code lookup casts to that class in the same way.
     */
    @NonNull
    public final StrikethroughTextView tvCode;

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
    public final RadiusTextView tvSure;

    private PopupOrderComfirmBinding(@NonNull CardView rootView, @NonNull ImageView check,
            @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutDeliveryTime, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTitle, @NonNull RadiusTextView tvCancel, @NonNull TextView tvCheck,
            @NonNull StrikethroughTextView tvCode, @NonNull TextView tvDeliveryTime,
            @NonNull TextView tvDeliveryTimeTitle, @NonNull TextView tvInfo, @NonNull TextView tvNeed,
            @NonNull TextView tvPaytype, @NonNull RadiusTextView tvSure) {
        this.rootView = rootView;
        this.check = check;
        this.layoutCode = layoutCode;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCancel = tvCancel;
        this.tvCheck = tvCheck;
        this.tvCode = tvCode;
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
    public static PopupOrderComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller places getRoot() into a container
        // itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOrderComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even with a parent so the inflater returns the layout's own root,
        // not the parent, and bind can cast it to CardView; the parent still lets the inflater
        // create matching layout params.
        View root = inflater.inflate(R.layout.popup_order_comfirm, parent, false);
        // When attachToParent is true the parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOrderComfirmBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order starting with check; the assignment to id before each
            // one is what lets the code after the block report which view was missing.
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.layout_code;
            LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.layout_delivery_time;
            LinearLayout layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryTime == null) {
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

            id = R.id.tv_cancel;
            RadiusTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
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
            RadiusTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Only reachable after all fourteen lookups returned non-null views; the cast is
            // unchecked until runtime and throws ClassCastException for any root other than a
            // CardView.
            return new PopupOrderComfirmBinding((CardView) rootView, check, layoutCode, layoutDeliveryTime, tvAddress,
                    tvAddressTitle, tvCancel, tvCheck, tvCode, tvDeliveryTime, tvDeliveryTimeTitle, tvInfo, tvNeed,
                    tvPaytype, tvSure);
        }
        // For example, if everything up to tv_cancel is found but tv_check is missing, id is
        // R.id.tv_check here and getResourceName yields a name of the form package:id/tv_check.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException naming the first missing id is thrown instead of returning null,
        // so callers never get a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
