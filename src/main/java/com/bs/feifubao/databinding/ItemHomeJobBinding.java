/*
 * Binds the item_home_job layout, whose root is a RelativeLayout holding three ImageViews and five
 * TextViews, and exposes each child as a public final field. Both inflate overloads inflate the
 * layout, attach it only when asked, and pass the root to bind. bind resolves the eight children
 * in a fixed nested order and calls the private constructor only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID, so a returned binding never holds
 * a null view.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeJobBinding implements ViewBinding {
    @NonNull
    public final TextView companyTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Typed as RelativeLayout, so getRoot() returns it without a cast at the call site.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes from bind after all eight views have been checked for null.
     */
    private ItemHomeJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyTv, @NonNull TextView descTv, @NonNull ImageView ivCenter, @NonNull ImageView ivIcon, @NonNull ImageView ivState, @NonNull TextView moneyTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.companyTv = companyTv;
        this.descTv = descTv;
        this.ivCenter = ivCenter;
        this.ivIcon = ivIcon;
        this.ivState = ivState;
        this.moneyTv = moneyTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached; the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params at this step. The explicit addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeJobBinding bind(@NonNull View rootView) {
        // Set to the first ID whose lookup returned null, on every path that reaches the throw.
        int missingId;
        // Order decides which ID is reported. Example: if iv_icon and time_tv are both missing,
        // iv_icon is the fourth check and time_tv the seventh, so the message names iv_icon.
        TextView companyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_tv);
        if (companyTv != null) {
            TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
            if (descTv != null) {
                // The three ImageView lookups (iv_center, iv_icon, iv_state) are each required; a
                // layout missing any one of them cannot be bound.
                ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_center);
                if (ivCenter != null) {
                    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                    if (ivIcon != null) {
                        ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_state);
                        if (ivState != null) {
                            TextView moneyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_tv);
                            if (moneyTv != null) {
                                TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_tv);
                                if (timeTv != null) {
                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                    if (titleTv != null) {
                                        // The root cast requires a RelativeLayout root; a layout
                                        // with another root type throws ClassCastException here
                                        // even though every child was found.
                                        return new ItemHomeJobBinding((RelativeLayout) rootView, companyTv, descTv, ivCenter, ivIcon, ivState, moneyTv, timeTv, titleTv);
                                    }
                                    missingId = R.id.title_tv;
                                } else {
                                    missingId = R.id.time_tv;
                                }
                            } else {
                                missingId = R.id.money_tv;
                            }
                        } else {
                            missingId = R.id.iv_state;
                        }
                    } else {
                        missingId = R.id.iv_icon;
                    }
                } else {
                    missingId = R.id.iv_center;
                }
            } else {
                missingId = R.id.desc_tv;
            }
        } else {
            missingId = R.id.company_tv;
        }
        // Converts the numeric ID into its resource name for the message; the NullPointerException
        // signals a layout that lacks a required view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
