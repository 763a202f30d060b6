/*
 * Holds one inflated item_samecity_runner_order layout: its root LinearLayout and eleven child
 * views, kept so callers need no repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves every child id in a fixed order, then either builds the
 * object through the private constructor or throws. All references are final and set once, so
 * views added to or replaced in the tree later are not reflected here.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSamecityRunnerOrderBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once from a lookup that bind has already checked for null.
     */
    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout itemMallOrderListWarehouseInfo;

    @NonNull
    public final TextView lastTime;

    @NonNull
    public final LinearLayout llOperate;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTotalPrice;

    private ItemSamecityRunnerOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout buttonContainer,
            @NonNull LinearLayout itemMallOrderListWarehouseInfo, @NonNull TextView lastTime,
            @NonNull LinearLayout llOperate, @NonNull TextView tvGet, @NonNull TextView tvNo,
            @NonNull TextView tvReceive, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvStatus, @NonNull TextView tvSum, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.itemMallOrderListWarehouseInfo = itemMallOrderListWarehouseInfo;
        this.lastTime = lastTime;
        this.llOperate = llOperate;
        this.tvGet = tvGet;
        this.tvNo = tvNo;
        this.tvReceive = tvReceive;
        this.tvReceiveTime = tvReceiveTime;
        this.tvStatus = tvStatus;
        this.tvSum = tvSum;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no LayoutParams from a container; use the
     * three-argument form when the view will be placed in one.
     */
    @NonNull
    public static ItemSamecityRunnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSamecityRunnerOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout's own root rather than parent,
        // while parent still supplies LayoutParams. Attaching is done by hand below, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_samecity_runner_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSamecityRunnerOrderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup jumps past the end of this block to the error code, while a full run
        // returns from inside it, so the lines after the block run only on failure.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.item_mall_order_list_warehouse_info;
            LinearLayout itemMallOrderListWarehouseInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemMallOrderListWarehouseInfo == null) {
                break missingId;
            }

            id = R.id.last_time;
            TextView lastTime = ViewBindings.findChildViewById(rootView, id);
            if (lastTime == null) {
                break missingId;
            }

            id = R.id.ll_operate;
            LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
            if (llOperate == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tv_receive_time;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemSamecityRunnerOrderBinding((LinearLayout) rootView, buttonContainer,
                    itemMallOrderListWarehouseInfo, lastTime, llOperate, tvGet, tvNo, tvReceive,
                    tvReceiveTime, tvStatus, tvSum, tvTotalPrice);
        }
        // getResourceName turns the numeric id into package:type/entry form. For example, if every
        // view up to tv_receive_time is found but tv_status is not, id equals R.id.tv_status and
        // the message ends in id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
