/*
 * Holds typed references to 48 views of the layout R.layout.activity_visa_order_detail, whose root
 * is a LinearLayout, so screen code can reach them without its own id lookups. Both inflate
 * overloads create the tree and hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks the 48 ids up one at a time in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does it call the private constructor, so every
 * public field of an instance is non-null for its whole life.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ActivityVisaOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three et-prefixed EditText fields are declared as EditText, but etWechat below is
     * declared and cast only as TextView. Without a further cast, only TextView members are
     * available on etWechat.
     */
    @NonNull
    public final EditText etFlightNo;

    @NonNull
    public final EditText etRealname;

    @NonNull
    public final EditText etTerminal;

    @NonNull
    public final TextView etWechat;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPayRight;

    @NonNull
    public final LinearLayout layoutAddInfo;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutFee;

    @NonNull
    public final LinearLayout layoutFeeNew;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutInfo2;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutOrder;

    @NonNull
    public final LinearLayout layoutPay;

    @NonNull
    public final LinearLayout layoutPayMoney;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTime2;

    @NonNull
    public final LinearLayout layoutToName;

    @NonNull
    public final LinearLayout layoutToPay;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutWechat;

    /**
     * Both list fields use MyListView from com.bs.feifubao.view, and bind casts to that class. The
     * layout must therefore declare MyListView, or a subclass of it, under listView and
     * order_list_view.
     */
    @NonNull
    public final MyListView listView;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final MyListView orderListView;

    @NonNull
    public final LinearLayout phoneContainer;

    /**
     * phoneDivider and viewWechat are kept as plain View, so bind casts neither of them and
     * accepts any view class under those two ids.
     */
    @NonNull
    public final View phoneDivider;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDeliveryFee;

    @NonNull
    public final TextView tvDeliveryFeeNew;

    @NonNull
    public final TextView tvDetailName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOriFee;

    @NonNull
    public final TextView tvOriFeeNew;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayMoney2;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToPay;

    @NonNull
    public final View viewWechat;

    /**
     * The constructor is private so instances come only from bind, after every argument has been
     * checked for null. The argument order must match the call in bind exactly. Many neighbouring
     * parameters share a type, such as the 17 LinearLayouts and 19 TextViews, so swapping two of
     * them would still compile but would wire a field to the wrong view.
     */
    private ActivityVisaOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etFlightNo, @NonNull EditText etRealname,
            @NonNull EditText etTerminal, @NonNull TextView etWechat, @NonNull ImageView ivBack,
            @NonNull ImageView ivPayRight, @NonNull LinearLayout layoutAddInfo,
            @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutFee,
            @NonNull LinearLayout layoutFeeNew, @NonNull LinearLayout layoutInfo,
            @NonNull LinearLayout layoutInfo2, @NonNull LinearLayout layoutLeft,
            @NonNull LinearLayout layoutOrder, @NonNull LinearLayout layoutPay,
            @NonNull LinearLayout layoutPayMoney, @NonNull LinearLayout layoutRight,
            @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTime2,
            @NonNull LinearLayout layoutToName, @NonNull LinearLayout layoutToPay,
            @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutWechat,
            @NonNull MyListView listView, @NonNull ImageView messageImg,
            @NonNull MyListView orderListView, @NonNull LinearLayout phoneContainer,
            @NonNull View phoneDivider, @NonNull TextView tvAddress, @NonNull TextView tvDeliveryFee,
            @NonNull TextView tvDeliveryFeeNew, @NonNull TextView tvDetailName,
            @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
            @NonNull TextView tvOriFee, @NonNull TextView tvOriFeeNew, @NonNull TextView tvPay,
            @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoney2, @NonNull TextView tvPhone,
            @NonNull TextView tvTime, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
            @NonNull TextView tvToPay, @NonNull View viewWechat) {
        this.rootView = rootView;
        this.etFlightNo = etFlightNo;
        this.etRealname = etRealname;
        this.etTerminal = etTerminal;
        this.etWechat = etWechat;
        this.ivBack = ivBack;
        this.ivPayRight = ivPayRight;
        this.layoutAddInfo = layoutAddInfo;
        this.layoutAddress = layoutAddress;
        this.layoutFee = layoutFee;
        this.layoutFeeNew = layoutFeeNew;
        this.layoutInfo = layoutInfo;
        this.layoutInfo2 = layoutInfo2;
        this.layoutLeft = layoutLeft;
        this.layoutOrder = layoutOrder;
        this.layoutPay = layoutPay;
        this.layoutPayMoney = layoutPayMoney;
        this.layoutRight = layoutRight;
        this.layoutTime = layoutTime;
        this.layoutTime2 = layoutTime2;
        this.layoutToName = layoutToName;
        this.layoutToPay = layoutToPay;
        this.layoutTop = layoutTop;
        this.layoutWechat = layoutWechat;
        this.listView = listView;
        this.messageImg = messageImg;
        this.orderListView = orderListView;
        this.phoneContainer = phoneContainer;
        this.phoneDivider = phoneDivider;
        this.tvAddress = tvAddress;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvDeliveryFeeNew = tvDeliveryFeeNew;
        this.tvDetailName = tvDetailName;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
        this.tvOriFee = tvOriFee;
        this.tvOriFeeNew = tvOriFeeNew;
        this.tvPay = tvPay;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMoney2 = tvPayMoney2;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
        this.viewWechat = viewWechat;
    }

    /**
     * Returns the LinearLayout that was passed to bind, the outermost view of the layout. Callers
     * attach this view, or set it as content, to show the screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
     * a parent, and the tree stays detached until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ActivityVisaOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The inflater
        // therefore returns the layout's own root rather than parent, and that root is what bind
        // must receive. addView then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_visa_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so bind works on any tree that
     * contains these ids, even one not built by inflate. If an id occurs more than once, the first
     * match in traversal order is taken. rootView itself must be a LinearLayout, or the cast at
     * the return throws ClassCastException.
     */
    @NonNull
    public static ActivityVisaOrderDetailBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each step stores the id before looking it up, then leaves this block at the first null
        // result. No later lookups run after that. For example, if et_realname is absent, the loop
        // stops after et_flight_no, and id still holds R.id.et_realname for the message below.
        missingId: {
            id = R.id.et_flight_no;
            EditText etFlightNo = (EditText) rootView.findViewById(id);
            if (etFlightNo == null) {
                break missingId;
            }

            id = R.id.et_realname;
            EditText etRealname = (EditText) rootView.findViewById(id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.et_terminal;
            EditText etTerminal = (EditText) rootView.findViewById(id);
            if (etTerminal == null) {
                break missingId;
            }

            // An EditText placed under et_wechat also passes this cast, because EditText extends
            // TextView. A view that is not a TextView throws ClassCastException here, before the
            // null check is reached.
            id = R.id.et_wechat;
            TextView etWechat = (TextView) rootView.findViewById(id);
            if (etWechat == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pay_right;
            ImageView ivPayRight = (ImageView) rootView.findViewById(id);
            if (ivPayRight == null) {
                break missingId;
            }

            id = R.id.layout_add_info;
            LinearLayout layoutAddInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutAddInfo == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = (LinearLayout) rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_fee;
            LinearLayout layoutFee = (LinearLayout) rootView.findViewById(id);
            if (layoutFee == null) {
                break missingId;
            }

            id = R.id.layout_fee_new;
            LinearLayout layoutFeeNew = (LinearLayout) rootView.findViewById(id);
            if (layoutFeeNew == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_info2;
            LinearLayout layoutInfo2 = (LinearLayout) rootView.findViewById(id);
            if (layoutInfo2 == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_order;
            LinearLayout layoutOrder = (LinearLayout) rootView.findViewById(id);
            if (layoutOrder == null) {
                break missingId;
            }

            id = R.id.layout_pay;
            LinearLayout layoutPay = (LinearLayout) rootView.findViewById(id);
            if (layoutPay == null) {
                break missingId;
            }

            id = R.id.layout_pay_money;
            LinearLayout layoutPayMoney = (LinearLayout) rootView.findViewById(id);
            if (layoutPayMoney == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = (LinearLayout) rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layout_time2;
            LinearLayout layoutTime2 = (LinearLayout) rootView.findViewById(id);
            if (layoutTime2 == null) {
                break missingId;
            }

            id = R.id.layout_to_name;
            LinearLayout layoutToName = (LinearLayout) rootView.findViewById(id);
            if (layoutToName == null) {
                break missingId;
            }

            id = R.id.layout_to_pay;
            LinearLayout layoutToPay = (LinearLayout) rootView.findViewById(id);
            if (layoutToPay == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_wechat;
            LinearLayout layoutWechat = (LinearLayout) rootView.findViewById(id);
            if (layoutWechat == null) {
                break missingId;
            }

            // The cast runs before the null check. A view of another class under this id therefore
            // makes bind throw ClassCastException, not the missing-view NullPointerException. The
            // same holds for order_list_view below.
            id = R.id.listView;
            MyListView listView = (MyListView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView messageImg = (ImageView) rootView.findViewById(id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.order_list_view;
            MyListView orderListView = (MyListView) rootView.findViewById(id);
            if (orderListView == null) {
                break missingId;
            }

            id = R.id.phone_container;
            LinearLayout phoneContainer = (LinearLayout) rootView.findViewById(id);
            if (phoneContainer == null) {
                break missingId;
            }

            // Only a null check applies here, because phoneDivider needs no particular view class.
            // The same pattern recurs for view_wechat, the final lookup.
            id = R.id.phone_divider;
            View phoneDivider = rootView.findViewById(id);
            if (phoneDivider == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView tvDeliveryFee = (TextView) rootView.findViewById(id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee_new;
            TextView tvDeliveryFeeNew = (TextView) rootView.findViewById(id);
            if (tvDeliveryFeeNew == null) {
                break missingId;
            }

            id = R.id.tv_detail_name;
            TextView tvDetailName = (TextView) rootView.findViewById(id);
            if (tvDetailName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = (TextView) rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = (TextView) rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = (TextView) rootView.findViewById(id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_ori_fee;
            TextView tvOriFee = (TextView) rootView.findViewById(id);
            if (tvOriFee == null) {
                break missingId;
            }

            id = R.id.tv_ori_fee_new;
            TextView tvOriFeeNew = (TextView) rootView.findViewById(id);
            if (tvOriFeeNew == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = (TextView) rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = (TextView) rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_money2;
            TextView tvPayMoney2 = (TextView) rootView.findViewById(id);
            if (tvPayMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = (TextView) rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            TextView tvToPay = (TextView) rootView.findViewById(id);
            if (tvToPay == null) {
                break missingId;
            }

            // This is the last of the 48 lookups. Reaching the return means every local reference
            // above is non-null.
            id = R.id.view_wechat;
            View viewWechat = rootView.findViewById(id);
            if (viewWechat == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order one for one. Adding, removing
            // or reordering a view means changing the field list, the constructor and this call
            // together.
            return new ActivityVisaOrderDetailBinding((LinearLayout) rootView, etFlightNo,
                    etRealname, etTerminal, etWechat, ivBack, ivPayRight, layoutAddInfo,
                    layoutAddress, layoutFee, layoutFeeNew, layoutInfo, layoutInfo2, layoutLeft,
                    layoutOrder, layoutPay, layoutPayMoney, layoutRight, layoutTime, layoutTime2,
                    layoutToName, layoutToPay, layoutTop, layoutWechat, listView, messageImg,
                    orderListView, phoneContainer, phoneDivider, tvAddress, tvDeliveryFee,
                    tvDeliveryFeeNew, tvDetailName, tvName, tvNext, tvOrderNo, tvOrderTime,
                    tvOrderType, tvOriFee, tvOriFeeNew, tvPay, tvPayMoney, tvPayMoney2, tvPhone,
                    tvTime, tvTime2, tvTitle, tvToPay, viewWechat);
        }
        // getResourceName turns the numeric id into package:type/entry form. For example, a tree
        // lacking tv_phone yields "Missing required view with ID: com.bs.feifubao:id/tv_phone".
        // Only the first missing id is reported, so a tree missing several ids reveals them one
        // run at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
