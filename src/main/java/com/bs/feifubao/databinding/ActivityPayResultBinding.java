/*
 * Wraps the activity_pay_result layout, rooted in a RelativeLayout, in final fields for its ten
 * required child views. Either inflate overload inflates the layout and passes the tree to bind,
 * or bind can be called on an existing tree. bind checks each child in a fixed order, and the
 * first missing one ends binding with a NullPointerException naming its resource. The private
 * constructor runs only after every lookup succeeded.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityPayResultBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; unlike bindings that also expose a public root field,
     * this one reaches the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final ImageView hongbao;

    @NonNull
    public final LinearLayout layout01;

    @NonNull
    public final LinearLayout layout02;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView payStatusTv;

    @NonNull
    public final TextView refundRemarkTv;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final ImageView titleImg;

    /**
     * Argument order in bind's return statement must match this list, since several TextView,
     * ImageView and LinearLayout parameters could be swapped without a compile error.
     */
    private ActivityPayResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancleTv,
            @NonNull ImageView hongbao, @NonNull LinearLayout layout01, @NonNull LinearLayout layout02,
            @NonNull TextView okTv, @NonNull TextView payStatusTv, @NonNull TextView refundRemarkTv,
            @NonNull LinearLayout statusLayout, @NonNull TextView statusTv, @NonNull ImageView titleImg) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.hongbao = hongbao;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.okTv = okTv;
        this.payStatusTv = payStatusTv;
        this.refundRemarkTv = refundRemarkTv;
        this.statusLayout = statusLayout;
        this.statusTv = statusTv;
        this.titleImg = titleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the top-level element's layout_width and layout_height are not
        // applied; use the three-argument form when a container is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching so the layout's own root is returned; the parent only
        // supplies LayoutParams here.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws.
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing view throws after the tree was
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the failed ID,
        // skipping the return and reaching the throw. Order decides what is reported: if both
        // hongbao and status_tv are missing, the message names hongbao.
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.hongbao;
            ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
            if (hongbao == null) {
                break missingId;
            }

            id = R.id.layout_01;
            LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
            if (layout01 == null) {
                break missingId;
            }

            id = R.id.layout_02;
            LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
            if (layout02 == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.pay_status_tv;
            TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (payStatusTv == null) {
                break missingId;
            }

            id = R.id.refund_remark_tv;
            TextView refundRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (refundRemarkTv == null) {
                break missingId;
            }

            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.title_img;
            ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            // The root is cast only here, after all ten lookups succeeded, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view message.
            return new ActivityPayResultBinding((RelativeLayout) rootView, cancleTv, hongbao, layout01, layout02,
                    okTv, payStatusTv, refundRemarkTv, statusLayout, statusTv, titleImg);
        }
        // Converts the failed numeric ID into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
