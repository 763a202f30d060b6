/*
 * Binds bs_item_coupon to a holder of its RelativeLayout root and the TextView under tv_time;
 * inflate calls bind, which returns the holder or throws when tv_time is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Use the static factory methods to create instances.
 */
public final class BsItemCouponBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTime;

    private BsItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.bs_item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsItemCouponBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id.
        int id;
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new BsItemCouponBinding((RelativeLayout) rootView, tvTime);
        }
        // tv_time is the only id that can reach this line, so the message always ends in
        // id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
