/*
 * Binds the item_home_job_new layout, a RelativeLayout root with three ImageViews and five
 * TextViews, and exposes each child as a public final field. inflate(inflater) delegates with no
 * parent, and the three-argument inflate inflates, optionally attaches, and then calls bind. bind
 * resolves the eight children one after another and calls the private constructor only after all
 * succeed. If any lookup fails it throws a NullPointerException carrying the first missing ID's
 * resource name, so a binding is either complete or not created.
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

public final class ItemHomeJobNewBinding implements ViewBinding {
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
     * The root view that bind received, cast to RelativeLayout; returned unchanged by getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameter order must match the call in bind exactly, since several arguments share the
     * TextView or ImageView type and a swap would still compile.
     */
    private ItemHomeJobNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyTv, @NonNull TextView descTv, @NonNull ImageView ivCenter, @NonNull ImageView ivIcon, @NonNull ImageView ivState, @NonNull TextView moneyTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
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
    public static ItemHomeJobNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached until the caller adds getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeJobNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false at inflation; attaching, if requested, is done by addView
        // below and fails when parent is null.
        View root = inflater.inflate(R.layout.item_home_job_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeJobNewBinding bind(@NonNull View rootView) {
        // Assigned on each failing branch before the throw, always to the earliest ID in the
        // lookup order that was not found.
        int missingId;
        // Lookups stop at the first null. Example: if company_tv is absent, missingId becomes
        // company_tv at once and the other seven IDs are never searched.
        TextView companyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.company_tv);
        if (companyTv != null) {
            TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc_tv);
            if (descTv != null) {
                ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_center);
                if (ivCenter != null) {
                    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                    if (ivIcon != null) {
                        // A view with this ID that is not an ImageView makes the cast throw
                        // ClassCastException rather than being reported as missing.
                        ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_state);
                        if (ivState != null) {
                            TextView moneyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.money_tv);
                            if (moneyTv != null) {
                                TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_tv);
                                if (timeTv != null) {
                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_tv);
                                    if (titleTv != null) {
                                        // All eight children are non-null here; the root must be a
                                        // RelativeLayout or this cast throws ClassCastException.
                                        return new ItemHomeJobNewBinding((RelativeLayout) rootView, companyTv, descTv, ivCenter, ivIcon, ivState, moneyTv, timeTv, titleTv);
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
        // Looks up the full resource name of the missing ID so the exception message identifies
        // the absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
