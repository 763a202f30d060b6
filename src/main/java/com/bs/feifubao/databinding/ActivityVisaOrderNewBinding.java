/*
 * Binds the visa-order screen's layout to typed view references, so callers use fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty required views by ID in a fixed order and calls the private constructor only when all of
 * them are found. Every public field of a returned instance is therefore non-null, and the first
 * ID that finds nothing aborts the whole bind with an exception naming that resource.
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
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

/**
 * 签证，订单新款
 */
public final class ActivityVisaOrderNewBinding implements ViewBinding {
    /**
     * Top of the bound view tree. It is kept private and exposed through getRoot, which narrows
     * the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutFee;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutOrder;

    @NonNull
    public final LinearLayout layoutPayMoney;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutToPay;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final MyListView listView;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final MyListView orderListView;

    @NonNull
    public final TextView tvDeliveryFee;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOriFee;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoney2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToPay;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * arrives null. The fields are final and keep these views for the life of the binding.
     */
    private ActivityVisaOrderNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutFee, @NonNull LinearLayout layoutLeft,
            @NonNull LinearLayout layoutOrder, @NonNull LinearLayout layoutPayMoney,
            @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutToPay,
            @NonNull LinearLayout layoutTop, @NonNull MyListView listView,
            @NonNull ImageView messageImg, @NonNull MyListView orderListView,
            @NonNull TextView tvDeliveryFee, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
            @NonNull TextView tvOriFee, @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoney2,
            @NonNull TextView tvTitle, @NonNull TextView tvToPay) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutFee = layoutFee;
        this.layoutLeft = layoutLeft;
        this.layoutOrder = layoutOrder;
        this.layoutPayMoney = layoutPayMoney;
        this.layoutRight = layoutRight;
        this.layoutToPay = layoutToPay;
        this.layoutTop = layoutTop;
        this.listView = listView;
        this.messageImg = messageImg;
        this.orderListView = orderListView;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
        this.tvOriFee = tvOriFee;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoney2 = tvPayMoney2;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received, which is the root of the inflated layout and
        // the one to place in a container.
        return rootView;
    }

    @NonNull
    public static ActivityVisaOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Without a parent, LayoutInflater ignores the
        // layout_* attributes on the XML root, and the caller must add the root somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisaOrderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here, so inflate returns the layout's own root
        // rather than the parent. A given parent only supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_visa_order_new, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so passing attachToParent as true
            // requires a non-null parent, because this line dereferences it.
            parent.addView(root);
        }
        // The same root is bound whether or not it was attached, so the lookups run over the same
        // tree in both cases.
        return bind(root);
    }

    @NonNull
    public static ActivityVisaOrderNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before its lookup, so a break leaves id holding exactly
        // the ID that was not found. Example: if layout_order is absent, the lookups for iv_back,
        // layout_fee and layout_left succeed, id becomes R.id.layout_order, the null check breaks
        // out, and the message names that resource.
        missingId: {
            id = R.id.iv_back;
            // findViewById is generic and casts to the declared type. A view of an unrelated class
            // under this ID throws ClassCastException here instead of taking the missing-ID path.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_fee;
            LinearLayout layoutFee = rootView.findViewById(id);
            if (layoutFee == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_order;
            LinearLayout layoutOrder = rootView.findViewById(id);
            if (layoutOrder == null) {
                break missingId;
            }

            id = R.id.layout_pay_money;
            LinearLayout layoutPayMoney = rootView.findViewById(id);
            if (layoutPayMoney == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_to_pay;
            LinearLayout layoutToPay = rootView.findViewById(id);
            if (layoutToPay == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.listView;
            MyListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView messageImg = rootView.findViewById(id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.order_list_view;
            MyListView orderListView = rootView.findViewById(id);
            if (orderListView == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView tvDeliveryFee = rootView.findViewById(id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = rootView.findViewById(id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_ori_fee;
            TextView tvOriFee = rootView.findViewById(id);
            if (tvOriFee == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_money2;
            TextView tvPayMoney2 = rootView.findViewById(id);
            if (tvPayMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            TextView tvToPay = rootView.findViewById(id);
            if (tvToPay == null) {
                break missingId;
            }

            // This cast requires the root passed to bind to be a LinearLayout. Any other root type
            // throws ClassCastException even when all twenty views were found.
            return new ActivityVisaOrderNewBinding((LinearLayout) rootView, ivBack, layoutFee,
                    layoutLeft, layoutOrder, layoutPayMoney, layoutRight, layoutToPay, layoutTop,
                    listView, messageImg, orderListView, tvDeliveryFee, tvOrderNo, tvOrderTime,
                    tvOrderType, tvOriFee, tvPayMoney, tvPayMoney2, tvTitle, tvToPay);
        }
        // Reached only through a break. The numeric ID in id is turned into its resource name so
        // the error text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The checks run in a fixed order and stop at the first failure, so when several views are
        // missing only the earliest one in that order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
