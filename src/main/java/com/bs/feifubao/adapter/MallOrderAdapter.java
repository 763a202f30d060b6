/*
 * Shows a mall order in a RecyclerView in one of two modes fixed at construction. With type 1 it
 * renders one card per warehouse cart item from a list; otherwise it renders a single card for an
 * order's detail. The host feeds data through the refreshData overloads and setters, and
 * onBindViewHolder hands each item or the detail to ViewHolder.updateView or updateDetail. Choices
 * the user makes in a card (delivery time, points, package code) are written back into the shared
 * CartItem objects, and some are announced on the EventBus. The host can then read them back as
 * JSON through getSelectItemTimeString or getAllItemTimeString.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.dialog.TimeDialog;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.event.MallOrderDetailCallEvent;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.model.OrderDeliveryFeeActVO;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallOrderAdapter extends RecyclerView.Adapter<MallOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * 1 selects the cart-item list mode and its layout; any other value selects the single
     * order-detail mode.
     */
    private int mType;
    private List<MallCarListResp.CartItem> mData;
    private MallOrderDetailModel.MallOrderDetail mDetail;
    private String mPayType;
    private String mWarmPromot;
    private String mPackageCodeShow;

    /**
     * Read in every mode-1 bind to show or hide each card's delivery fee row.
     */
    private boolean hadChoseAddress = false;

    public MallOrderAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    /**
     * Used in the detail mode; a null detail still yields one row, which updateDetail leaves
     * unfilled.
     */
    public void refreshData(MallOrderDetailModel.MallOrderDetail data) {
        this.mDetail = data;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and leaves the previous items in place. Otherwise the contents are
     * replaced in the same mData instance, and the list holds the caller's CartItem objects, so
     * bound cards write user choices straight into them.
     */
    public void refreshData(List<MallCarListResp.CartItem> data) {
        if (data != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the type label and time joined with no separator, e.g. label "A" and time "B" give
     * "AB". This happens only for an order with exactly one item; any other count gives "". A
     * missing shipping_time throws inside the try and also yields "".
     */
    public String getSendTime() {
        try {
            if (mData != null && mData.size() == 1) {
                MallCarListResp.DeliverableTime time = mData.get(0).shipping_time;
                return time.type_name_display + time.shipping_time_display;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the JSON for the chosen times only if every non-null item has a non-empty
     * shipping_time. For two items where the second has none, the loop returns "" at the second
     * and the first entry is discarded. Null items are skipped, and a null or empty mData also
     * gives "".
     */
    public String getSelectItemTimeString() {
        if (mData != null && mData.size() > 0) {
            List<ItemOrderTime> timeList = new ArrayList<>();
            for (MallCarListResp.CartItem item : mData) {
                if (item != null) {
                    ItemOrderTime orderTime = new ItemOrderTime();
                    orderTime.warehouse_id = item.warehouse_id;
                    orderTime.coupon_id = item.coupon_id;
                    orderTime.package_code = item.package_code;
                    orderTime.package_code_show = item.use_package_code;
                    orderTime.has_set_coupon_time = item.has_set_coupon_time;
                    if (item.integralInfo != null) {
                        orderTime.is_integral = item.integralInfo.is_integral;
                    }
                    MallCarListResp.DeliverableTime time = item.shipping_time;
                    if (time != null && !TextUtils.isEmpty(time.shipping_time)) {
                        orderTime.time_type = time.type;
                        orderTime.send_time = time.shipping_time;
                        orderTime.shipping_time_display = time.shipping_time_display;
                        orderTime.is_asap = time.asap;
                        timeList.add(orderTime);
                    } else {
                        return "";
                    }
                }
            }
            return JsonUtil.toJson(timeList);
        }
        return "";
    }

    /**
     * Unlike getSelectItemTimeString, this includes every non-null item and fills missing time
     * fields with empty strings instead of giving up.
     */
    public String getAllItemTimeString(HashMap<String, String> orderTimes) {
        if (mData != null && mData.size() > 0) {
            List<ItemOrderTime> timeList = new ArrayList<>();
            for (MallCarListResp.CartItem item : mData) {
                if (item != null) {
                    ItemOrderTime orderTime = new ItemOrderTime();
                    orderTime.warehouse_id = item.warehouse_id;
                    orderTime.package_code_show = item.use_package_code;
                    // When a map is passed, each item's coupon_id is overwritten from it by
                    // warehouse_id and kept in the cart item itself. A warehouse absent from the
                    // map gets null, which the next check turns into "0". E.g. with map
                    // {"12":"5"}, warehouse "12" gets "5" and warehouse "13" gets "0".
                    if (orderTimes != null) {
                        item.coupon_id = orderTimes.get(item.warehouse_id);
                    }
                    if (TextUtils.isEmpty(item.coupon_id)) {
                        item.coupon_id = "0";
                    }
                    orderTime.coupon_id = item.coupon_id;
                    MallCarListResp.DeliverableTime time = item.shipping_time;
                    if (time != null) {
                        orderTime.time_type = time.type;
                        orderTime.send_time = time.shipping_time;
                        orderTime.is_asap = time.asap;
                        orderTime.shipping_time_display = time.shipping_time_display;
                    } else {
                        orderTime.time_type = "";
                        orderTime.send_time = "";
                        orderTime.is_asap = "";
                        orderTime.shipping_time_display = "";
                    }
                    if (item.integralInfo != null) {
                        orderTime.is_integral = item.integralInfo.is_integral;
                    }
                    timeList.add(orderTime);
                }
            }
            return JsonUtil.toJson(timeList);
        }
        return "";
    }

    /**
     * Opens the time picker for the first item without a shipping time and then stops; items that
     * already have one are passed over. The choice is stored in that item and announced with the
     * "mall_order_time" event. mData must be non-null here because the loop iterates it directly.
     */
    public void showTimeDialog() {
        for (MallCarListResp.CartItem item : mData) {
            MallCarListResp.DeliverableTime time = item.shipping_time;
            if (time == null || TextUtils.isEmpty(time.shipping_time)) {
                initTimeDialog(mContext, item, timeInfo -> EventBus.getDefault().post(new EventBusModel("mall_order_time")));
                timeDialog.show();
                break;
            }
        }
    }

    /**
     * One row of the JSON built by the two time-string methods; its public fields are what
     * JsonUtil.toJson serializes, with the item's string flags copied as they are.
     */
    public static class ItemOrderTime {
        public String warehouse_id;
        public String coupon_id;
        public String package_code;
        public String package_code_show;
        public boolean has_set_coupon_time;
        public String time_type;
        public String send_time;
        public String is_asap;
        public String shipping_time_display;
        public String is_integral;
    }

    /**
     * Adapter-level picker used only by showTimeDialog; each ViewHolder keeps its own separate
     * dialog for taps inside its card.
     */
    private TimeDialog timeDialog;

    /**
     * The dialog is created once, with the first context passed, and then reused. Its time list is
     * replaced only when the item has service_time; otherwise it keeps the list of the previous
     * item. The select listener is replaced on every call, so a selection goes to the latest item.
     */
    private void initTimeDialog(Context context, MallCarListResp.CartItem item, OnItemClickListener listener) {
        if (timeDialog == null) {
            timeDialog = new TimeDialog(context);
        }
        if (item.service_time != null) {
            timeDialog.refreshData(item.service_time.deliverable_time);
        }
        timeDialog.setOnTimeSelectListener(new TimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(MallCarListResp.DeliverableTime info) {
                // A null selection is ignored, leaving the item's time unchanged and posting
                // nothing.
                if (info != null) {
                    item.shipping_time = info;
                    if (listener != null) {
                        listener.onItemClick(info);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Both modes share one ViewHolder class but inflate different layouts, which is why
        // several lookups in its constructor can return null.
        if (mType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order, parent, false);
            return new ViewHolder(view, mContext, mType);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_detail, parent, false);
            return new ViewHolder(view, mContext, mType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (mType == 1) {
            // A position outside the current list binds nothing, so the card keeps its previous
            // contents.
            if (position > -1 && position < mData.size()) {
                MallCarListResp.CartItem item = mData.get(position);
                // single is true for one-item orders and changes which coupon text the card shows.
                // The listener only posts "mall_order_time" so the host can react to a time chosen
                // in this card.
                holder.updateView(mContext, mData.size() == 1, item, mPayType, mWarmPromot, new OnItemClickListener() {
                    @Override
                    public void onItemClick(MallCarListResp.DeliverableTime time) {
                        EventBus.getDefault().post(new EventBusModel("mall_order_time"));
                    }
                }, mData.size(), hadChoseAddress);
            }
        } else {
            holder.updateDetail(mContext, mDetail);
        }
    }

    @Override
    public int getItemCount() {
        // Mode 1 has one row per cart item, or 0 before any list arrives; the detail mode always
        // has exactly one row.
        if (mType == 1) {
            return mData != null ? mData.size() : 0;
        } else {
            return 1;
        }
    }

    /**
     * Each of these three setters stores its value and rebinds every card. A payType of "2"
     * changes the coupon text and disables the coupon tap in updateView.
     */
    public void setPayType(String payType) {
        this.mPayType = payType;
        notifyDataSetChanged();
    }

    public void setTips(String warmPromot) {
        this.mWarmPromot = warmPromot;
        notifyDataSetChanged();
    }

    public void setPackageCodeShow(String packageCodeShow) {
        this.mPackageCodeShow = packageCodeShow;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one order card for either layout. The annotated fields are filled through
     * ButterKnife and must exist in both layouts; the rest are looked up by id and may be null
     * where a layout lacks them. Three nested MallCartItemGoodAdapter instances list the order
     * goods, the added goods and the change-purchase goods.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider_below_title)
        View divider;
        @BindView(R.id.divider_above_total)
        View dividerTotal;
        @BindView(R.id.total_container)
        View totalContainer;
        @BindView(R.id.delivery_fastigium_str)
        TextView deliveryFastigiumStr;
        @BindView(R.id.delivery_fee_old)
        TextView deliveryFeeOld;
        @BindView(R.id.delivery_fee)
        TextView deliveryFee;
        @BindView(R.id.free_fee)
        TextView freeFee;
        @BindView(R.id.total_money)
        TextView totalMoney;
        @BindView(R.id.goods_recyclerview)
        RecyclerView goodsRecyclerview;
        LinearLayout ll_online_pay_rebate;
        TextView tv_online_pay_rebate_txt;
        TextView tv_online_pay_rebate;

        View feeArrow;
        View orderLayout;
        TextView orderName;
        TextView tv_time_title;

        TextView orderTime;
        RelativeLayout rl_select_time;
        ImageView arrow;
        ImageView iv_def_time;
        TextView fastigiumStr;
        View deliveryFeeContainer;
        View couponContainer;

        View llPackageCode;//包裹编号
        TextView tvPackageCode;
        TextView tv_package_code_off;//包裹编号关闭
        TextView tv_package_code_on;//包裹编号打开

        View llIntegralInfo;
        TextView tvIntegral;

        View freeCouponContainer;
        TextView freeCouponText;
        View integralContainer;
        TextView integralTv03;

        TextView pocketOriginName;
        TextView pocketOriginTotal;
        TextView pocketAddName;
        TextView pocketAddTotal;

        ImageView warehouseIcon;
        ImageView iv_delivery_fee_tag;
        TextView warehouseName;
        TextView contactWarehouse;

        public TextView tvChangePurchaseTitle;
        public TextView tvChangePurchaseTotal;
        public RecyclerView rvChangePurchase;

        TextView tv_shipping_time_tips;
        /**
         * Per-card time picker, created on the first bind and reused when the holder is recycled
         * for another item.
         */
        TimeDialog timeDialog;
        private MallCartItemGoodAdapter mAdapter;
        private MallCartItemGoodAdapter mAddAdapter;
        private MallCartItemGoodAdapter changePurchaseAdapter;

        RecyclerView goodsRecyclerviewAdd;

        public ViewHolder(View itemView, Context context, int type) {
            super(itemView);

            // Must run before the goodsRecyclerview setup below, because that field is assigned
            // only by this bind call.
            ButterKnife.bind(this, itemView);
            ll_online_pay_rebate = itemView.findViewById(R.id.ll_online_pay_rebate);
            tv_online_pay_rebate_txt = itemView.findViewById(R.id.tv_online_pay_rebate_txt);
            tv_online_pay_rebate = itemView.findViewById(R.id.tv_online_pay_rebate);

            feeArrow = itemView.findViewById(R.id.delivery_fee_arrow);
            orderLayout = itemView.findViewById(R.id.order_title_layout);
            orderName = itemView.findViewById(R.id.order_name);
            tv_time_title = itemView.findViewById(R.id.tv_time_title);
            orderTime = itemView.findViewById(R.id.order_time);

            rl_select_time = itemView.findViewById(R.id.rl_select_time);
            arrow = itemView.findViewById(R.id.arrow);
            iv_def_time = itemView.findViewById(R.id.iv_def_time);
            fastigiumStr = itemView.findViewById(R.id.fastigium_str);
            deliveryFeeContainer = itemView.findViewById(R.id.dilevery_fee_container);
            couponContainer = itemView.findViewById(R.id.coupon_container);

            llPackageCode = itemView.findViewById(R.id.ll_package_code);
            tvPackageCode = itemView.findViewById(R.id.tv_package_code);
            tv_package_code_off = itemView.findViewById(R.id.tv_package_code_off);
            tv_package_code_on = itemView.findViewById(R.id.tv_package_code_on);

            llIntegralInfo = itemView.findViewById(R.id.ll_integral_info);
            tvIntegral = itemView.findViewById(R.id.tv_integral);

            freeCouponContainer = itemView.findViewById(R.id.free_coupon_container);
            freeCouponText = itemView.findViewById(R.id.free_coupon);
            integralContainer = itemView.findViewById(R.id.integral_container);
            integralTv03 = itemView.findViewById(R.id.integral_tv03);

            pocketOriginName = itemView.findViewById(R.id.order_pocket_name_origin);
            pocketOriginTotal = itemView.findViewById(R.id.goods_list_origin_total);
            pocketAddName = itemView.findViewById(R.id.order_pocket_name_add);
            pocketAddTotal = itemView.findViewById(R.id.goods_list_add_total);
            warehouseIcon = itemView.findViewById(R.id.warehouse_icon);
            iv_delivery_fee_tag = itemView.findViewById(R.id.iv_delivery_fee_tag);
            warehouseName = itemView.findViewById(R.id.warehouse_name);
            contactWarehouse = itemView.findViewById(R.id.contact_warehouse);

            tv_shipping_time_tips = itemView.findViewById(R.id.tv_shipping_time_tips);

            goodsRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            goodsRecyclerview.setAdapter(mAdapter = new MallCartItemGoodAdapter(context, type));
            goodsRecyclerviewAdd = itemView.findViewById(R.id.goods_recyclerview_add);
            // Only some layouts contain this list. When it is absent, mAddAdapter stays null and
            // updateDetail skips the added-goods list.
            if (goodsRecyclerviewAdd != null) {
                goodsRecyclerviewAdd.setLayoutManager(new LinearLayoutManager(context));
                goodsRecyclerviewAdd.setAdapter(mAddAdapter = new MallCartItemGoodAdapter(context, type));
            }

            tvChangePurchaseTitle = itemView.findViewById(R.id.tv_change_purchase_title);
            tvChangePurchaseTotal = itemView.findViewById(R.id.tv_change_purchase_total);
            rvChangePurchase = itemView.findViewById(R.id.rv_change_purchase);
            // Used without a null check, so every layout this holder is inflated from needs an
            // rv_change_purchase view.
            rvChangePurchase.setLayoutManager(new LinearLayoutManager(context));
            rvChangePurchase.setAdapter(changePurchaseAdapter = new MallCartItemGoodAdapter(context, type));
        }

        /**
         * Binds one warehouse's cart item. Because holders are recycled, most sections set both
         * their shown and hidden states on every bind. The caller derives itemCount and single
         * from the list size; an itemCount of 1 hides the per-card time row and its tips.
         */
        public void updateView(Context context, boolean single, MallCarListResp.CartItem item, String payType, String warmPromot, OnItemClickListener listener, int itemCount, boolean hadChoseAddress) {
            if (item == null) {
                return;
            }
            if (itemCount == 1) {
                rl_select_time.setVisibility(View.GONE);
                tv_shipping_time_tips.setVisibility(View.GONE);
            } else {
                rl_select_time.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getTime_below_tips())) {
                    tv_shipping_time_tips.setVisibility(View.VISIBLE);
                    tv_shipping_time_tips.setText(item.getTime_below_tips());
                } else {
                    tv_shipping_time_tips.setVisibility(View.GONE);
                }
            }

            String couponNum;
            orderLayout.setVisibility(View.VISIBLE);
            dividerTotal.setVisibility(View.GONE);
            totalContainer.setVisibility(View.GONE);
            orderName.setText(item.warehouse_name);
            if (!TextUtils.isEmpty(item.warehouse_logo)) {
                Glide.with(warehouseIcon.getContext()).load(item.warehouse_logo).into(warehouseIcon);
            } else {
                warehouseIcon.setImageResource(R.mipmap.home_mall_unselected);
            }
            // With payType "2", or with a single-item order whose coupon_id is "0", the card shows
            // the usable-coupon count. Otherwise a non-empty discount_price other than "0" shows
            // as a negative amount: "12.5" gives "-₱" followed by CalcUtils.formatDouble("12.5").
            // Any other case falls back to the count. A count of "0", which also stands in for an
            // empty count, is grey on transparent; any other count gets the red badge.
            if ("2".equals(payType) || (single && "0".equals(item.coupon_id))) {
                if (TextUtils.isEmpty(item.can_use_coupon_num)) {
                    couponNum = "0";
                } else {
                    couponNum = item.can_use_coupon_num;
                }
                freeFee.setText(String.format("%s张可用", couponNum));
                if ("0".equals(couponNum)) {
                    freeFee.setTextColor(context.getResources().getColor(R.color.gray_666666));
                    freeFee.setBackgroundResource(R.color.transparent);
                } else {
                    freeFee.setTextColor(context.getResources().getColor(R.color.white));
                    freeFee.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
                }
            } else if (!TextUtils.isEmpty(item.discount_price) && !"0".equals(item.discount_price)) {
                freeFee.setText(String.format("-₱%s", CalcUtils.formatDouble(item.discount_price)));
                freeFee.setTextColor(context.getResources().getColor(R.color.color_FF4725));
                freeFee.setBackgroundResource(R.color.transparent);
            } else {
                if (TextUtils.isEmpty(item.can_use_coupon_num)) {
                    couponNum = "0";
                } else {
                    couponNum = item.can_use_coupon_num;
                }
                freeFee.setText(String.format("%s张可用", couponNum));
                if ("0".equals(couponNum)) {
                    freeFee.setTextColor(context.getResources().getColor(R.color.gray_666666));
                    freeFee.setBackgroundResource(R.color.transparent);
                } else {
                    freeFee.setTextColor(context.getResources().getColor(R.color.white));
                    freeFee.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
                }
            }

            if (item.integralInfo == null) {
                llIntegralInfo.setVisibility(View.GONE);
            } else {
                llIntegralInfo.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.integralInfo.text)) {
                    llIntegralInfo.setVisibility(View.GONE);
                } else {
                    tvIntegral.setText(item.integralInfo.text);
                    // Only usable points get a checkbox-style drawable and a toggle. Each tap
                    // flips is_integral between "1" and "0" in the shared item and posts
                    // "mall_order_time" so the host can react.
                    if ("1".equals(item.integralInfo.is_usable)) {
                        tvIntegral.setTextColor(context.getResources().getColor(R.color.color_FF4725));
                        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.common_cb_selector_red, null);
                        // setCompoundDrawables draws with the bounds already set on the drawable,
                        // so it is sized to its own minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvIntegral.setCompoundDrawables(null, null, drawable, null);

                        tvIntegral.setSelected("1".equals(item.integralInfo.is_integral));
                        tvIntegral.setOnClickListener(view -> {
                            if ("1".equals(item.integralInfo.is_integral)) {
                                item.integralInfo.is_integral = "0";
                            } else {
                                item.integralInfo.is_integral = "1";
                            }
                            tvIntegral.setSelected("1".equals(item.integralInfo.is_integral));
                            EventBus.getDefault().post(new EventBusModel("mall_order_time"));
                        });
                    } else {
                        tvIntegral.setTextColor(context.getResources().getColor(R.color.gray_666666));
                        tvIntegral.setCompoundDrawables(null, null, null, null);

                        // Unusable points are forced off in the item, so the time JSON later
                        // carries is_integral "0". The click listener left from a previously bound
                        // item is also removed.
                        item.integralInfo.is_integral = "0";
                        tvIntegral.setOnClickListener(null);
                    }
                }
            }

            if (TextUtils.isEmpty(item.package_code)) {
                llPackageCode.setVisibility(View.GONE);
            } else {
                llPackageCode.setVisibility(View.VISIBLE);
                tvPackageCode.setText(item.package_code);
            }
            // Any value other than "1", including null, counts as off.
            if ("1".equals(item.use_package_code)) {
                tv_package_code_off.setSelected(false);
                tv_package_code_on.setSelected(true);
                tvPackageCode.setVisibility(View.VISIBLE);
            } else {
                tv_package_code_off.setSelected(true);
                tv_package_code_on.setSelected(false);
                tvPackageCode.setVisibility(View.INVISIBLE);
            }
            // These two toggles only change use_package_code in the item and the views; unlike the
            // points toggle, they post no event.
            tv_package_code_off.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tv_package_code_off.setSelected(true);
                    tv_package_code_on.setSelected(false);
                    item.use_package_code = "0";
                    tvPackageCode.setVisibility(View.INVISIBLE);
                }
            });
            tv_package_code_on.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_package_code_off.setSelected(false);
                    tv_package_code_on.setSelected(true);
                    item.use_package_code = "1";
                    tvPackageCode.setVisibility(View.VISIBLE);
                }
            });

            // A tap posts the CartItem itself on the EventBus, except under payType "2", where
            // nothing is posted.
            couponContainer.setOnClickListener(view -> {
                if (!"2".equals(payType)) {
                    EventBus.getDefault().post(item);
                }
            });
            mAdapter.setShowCheck(false);
            mAdapter.refreshData(item.goods);
            // Re-registers the holder's dialog listener to this item on every bind, so a recycled
            // holder writes a selection into the item it now shows.
            initTimeDialog(context, item, listener);
            MallCarListResp.DeliverableTime time = item.shipping_time;
            // isEmpty() is true when a shipping time is set.
            if (time != null && time.isEmpty()) {
                // Label and time are separated by a space, the same format the dialog listener
                // writes on selection.
                orderTime.setText(time.type_name_display + " " + time.shipping_time_display);

                tv_time_title.setTextColor(context.getResources().getColor(R.color.color_FF4725));
                iv_def_time.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.ic_submint_select_time_right_2);
            } else {
                orderTime.setText("");
            }
            // Re-initializes before showing, so the dialog lists this item's deliverable times at
            // the moment of the tap.
            orderTime.setOnClickListener(view -> {
                initTimeDialog(context, item, listener);
                timeDialog.show();
            });

            if (TextUtils.isEmpty(item.fastigium_str)) {
                fastigiumStr.setVisibility(View.GONE);
            } else {
                fastigiumStr.setVisibility(View.VISIBLE);
                fastigiumStr.setText(item.fastigium_str);
            }

            if (TextUtils.isEmpty(item.delivery_fastigium_str)) {
                deliveryFastigiumStr.setVisibility(View.GONE);
            } else {
                deliveryFastigiumStr.setVisibility(View.VISIBLE);
                deliveryFastigiumStr.setText(item.delivery_fastigium_str);
            }

            // Hidden until the host reports a chosen address through setHadChoseAddress; the
            // four-argument initPaint can show it again for the warmPromot text.
            if (hadChoseAddress) {
                deliveryFeeContainer.setVisibility(View.VISIBLE);
            } else {
                deliveryFeeContainer.setVisibility(View.GONE);
            }

            //配送费优惠规则 start
            if (item.delivery_fee_act != null) {
                final OrderDeliveryFeeActVO feeActInfo = item.delivery_fee_act;
                // The tag image replaces deliveryFastigiumStr only when the activity is enjoyed
                // and has an icon. The width passed to override is Integer.MIN_VALUE, which is
                // Glide's Target.SIZE_ORIGINAL value.
                if (feeActInfo.getEnjoy() && !TextUtils.isEmpty(item.delivery_fee_act.getIcon())) {
                    iv_delivery_fee_tag.setVisibility(View.VISIBLE);
                    deliveryFastigiumStr.setVisibility(View.GONE);
                    //宽度保持原图比例，高度16dp
                    Glide.with(context).load(feeActInfo.getIcon())
                            .override(Integer.MIN_VALUE, DisplayUtils.dip2px(context, 16f))
                            .into(iv_delivery_fee_tag);
                } else {
                    iv_delivery_fee_tag.setVisibility(View.GONE);
                }

                // This toast is raised inside the bind, so it appears again on every rebind of
                // this card while the flag stays set, e.g. after setPayType or setTips.
                if (feeActInfo.getNot_enjoy_need_prompt()) {
                    if (!TextUtils.isEmpty(item.delivery_fee_act.getNot_enjoy_prompt())) {
                        ToastUtils.showLong(item.delivery_fee_act.getNot_enjoy_prompt());
                    }
                }
            }
            //配送费优惠规则 end

            //免配送费：显示提示文案，原配送费加删除线
            if (!TextUtils.isEmpty(item.free_delivery_prompt) && "0".equals(item.distribution_promote_fee)
                    && !"1".equals(item.only_self_delivery)) {
                // Free delivery applies only when the prompt is non-empty,
                // distribution_promote_fee is exactly the string "0" and the item is not
                // self-delivery only; "0.00" or null goes to initPaint instead. The struck-through
                // old fee is hidden for "0" and "0.00", so a distribution_fee of "30" shows the
                // prompt plus ₱30, struck through and formatted by CalcUtils.
                deliveryFee.setTextAppearance(R.style.text_normal_color_style);
                deliveryFee.setText(item.free_delivery_prompt);
                if (!"0".equals(item.distribution_fee) && !"0.00".equals(item.distribution_fee)) {
                    deliveryFeeOld.setVisibility(View.VISIBLE);
                    deliveryFeeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    deliveryFeeOld.setText(String.format("₱%s", CalcUtils.formatDouble(item.distribution_fee)));
                } else {
                    deliveryFeeOld.setVisibility(View.GONE);
                }
            } else {
                initPaint(item.distribution_fee, item.distribution_promote_fee, "1".equals(item.only_self_delivery), warmPromot);
            }
        }

        /**
         * Fills the fee row for a cart item in priority order. Self-delivery only, with a
         * non-empty warmPromot, shows that text in red. Otherwise a promote fee that parses to
         * zero or more and differs from fee as a string is shown with fee struck through: fee "50"
         * and promote "30" give ₱30 and a struck ₱50. Otherwise fee is shown alone. The comparison
         * is textual, so "50" and "50.00" still take the strike branch. An unparseable promote fee
         * throws, and the catch also shows fee alone.
         */
        private void initPaint(String fee, String distribution_promote_fee, boolean isOnlySelfDelivery, String warmPromot) {
            try {
                if (isOnlySelfDelivery && !TextUtils.isEmpty(warmPromot) && deliveryFeeContainer != null) {
                    deliveryFeeContainer.setVisibility(View.VISIBLE);
                    deliveryFeeOld.setVisibility(View.GONE);
                    deliveryFee.setText(warmPromot);
                    deliveryFee.setTextColor(deliveryFee.getResources().getColor(R.color.color_FF4725));
                } else if (!TextUtils.isEmpty(distribution_promote_fee) && Double.parseDouble(distribution_promote_fee) >= 0 && !distribution_promote_fee.equals(fee)) {
                    deliveryFeeOld.setVisibility(View.VISIBLE);
                    //添加删除线
                    deliveryFeeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(distribution_promote_fee)));
                    deliveryFeeOld.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                } else {
                    deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                    deliveryFeeOld.setVisibility(View.GONE);
                    deliveryFeeOld.getPaint().setFlags(0);
                }
            } catch (Exception e) {
                deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                deliveryFeeOld.setVisibility(View.GONE);
                deliveryFeeOld.getPaint().setFlags(0);
                e.printStackTrace();
            }
        }

        /**
         * Fills the fee row for the order detail; here self-delivery only hides the row entirely.
         * Both fees must be non-empty and textually different for the strike-through view.
         * Otherwise fee is shown alone, and the row stays visible only if fee parses to zero or
         * more, so an empty fee hides it. A non-empty fee that cannot be parsed throws, and the
         * catch shows the row with fee passed through CalcUtils.formatDouble.
         */
        private void initPaint(String fee, String distribution_promote_fee, boolean isOnlySelfDelivery) {
            try {
                if (isOnlySelfDelivery && deliveryFeeContainer != null) {
                    deliveryFeeContainer.setVisibility(View.GONE);
                } else {
                    if (deliveryFeeContainer != null) {
                        deliveryFeeContainer.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(distribution_promote_fee) && !TextUtils.isEmpty(fee) && !distribution_promote_fee.equals(fee)) {
                        deliveryFeeOld.setVisibility(View.VISIBLE);
                        //添加删除线
                        deliveryFeeOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(distribution_promote_fee)));
                        deliveryFeeOld.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                    } else {
                        deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                        if (!TextUtils.isEmpty(fee) && Double.parseDouble(fee) >= 0) {
                            if (deliveryFeeContainer != null) {
                                deliveryFeeContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (deliveryFeeContainer != null) {
                                deliveryFeeContainer.setVisibility(View.GONE);
                            }
                        }
                        deliveryFeeOld.setVisibility(View.GONE);
                        deliveryFeeOld.getPaint().setFlags(0);
                    }
                }
            } catch (Exception e) {
                if (deliveryFeeContainer != null) {
                    deliveryFeeContainer.setVisibility(View.VISIBLE);
                }
                deliveryFee.setText(String.format("₱%s", CalcUtils.formatDouble(fee)));
                deliveryFeeOld.setVisibility(View.GONE);
                deliveryFeeOld.getPaint().setFlags(0);
                e.printStackTrace();
            }
        }

        /**
         * Works like the adapter's version, but a selection also updates this card's orderTime
         * text before the listener runs.
         */
        private void initTimeDialog(Context context, MallCarListResp.CartItem item, OnItemClickListener listener) {
            if (timeDialog == null) {
                timeDialog = new TimeDialog(context);
            }
            if (item.service_time != null) {
                timeDialog.refreshData(item.service_time.deliverable_time);
            }
            timeDialog.setOnTimeSelectListener(new TimeDialog.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(MallCarListResp.DeliverableTime info) {
                    if (info != null) {
                        item.shipping_time = info;
                        orderTime.setText(info.type_name_display + " " + info.shipping_time_display);
                        if (listener != null) {
                            listener.onItemClick(info);
                        }
                    }
                }
            });
        }

        /**
         * Binds the single detail card. Views that only some layouts contain are null-checked; the
         * divider, totals, fees and goods lists are used without checks.
         */
        public void updateDetail(Context context, MallOrderDetailModel.MallOrderDetail detail) {
            if (detail == null) {
                return;
            }
            if (TextUtils.isEmpty(detail.online_pay_rebate_txt)) {
                if (ll_online_pay_rebate != null) {
                    ll_online_pay_rebate.setVisibility(View.GONE);
                }
            } else {
                if (ll_online_pay_rebate != null) {
                    ll_online_pay_rebate.setVisibility(View.VISIBLE);
                    tv_online_pay_rebate_txt.setText(detail.online_pay_rebate_txt);
                    tv_online_pay_rebate.setText(detail.online_pay_rebate);
                }
            }

            divider.setVisibility(View.GONE);
            if (orderLayout != null) {
                orderLayout.setVisibility(View.GONE);
            }
            // Without warehouse data, the name, icon and their click handlers keep whatever a
            // previous bind set; only the contact button is hidden.
            if (detail.getWarehouse() != null) {
                warehouseName.setText(detail.getWarehouse().getShow_name());
                if (!TextUtils.isEmpty(detail.getWarehouse().getLogo())) {
                    Glide.with(warehouseIcon.getContext()).load(detail.getWarehouse().getLogo()).into(warehouseIcon);
                } else {
                    warehouseIcon.setImageResource(R.mipmap.home_mall_unselected);
                }
                warehouseName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the name and the icon open the warehouse page by its id, read from
                        // detail at the moment of the tap.
                        MallWareHourseActivity.start(context, detail.getWarehouse().getId());
                    }
                });
                warehouseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MallWareHourseActivity.start(context, detail.getWarehouse().getId());
                    }
                });
                if (!TextUtils.isEmpty(detail.getWarehouse().getTel())) {
                    contactWarehouse.setVisibility(View.VISIBLE);
                    contactWarehouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The phone number is checked again at tap time, but the event carries
                            // the warehouse id, contact type and chat id rather than the number.
                            if (!TextUtils.isEmpty(detail.getWarehouse().getTel())) {
                                EventBus.getDefault().post(new MallOrderDetailCallEvent(detail.warehouse.id, detail.warehouse.contact_type, detail.warehouse.chat_id));
                            }
                        }
                    });
                } else {
                    contactWarehouse.setVisibility(View.GONE);
                }
            } else {
                contactWarehouse.setVisibility(View.GONE);
            }

            try {
                // Shown only for an amount above zero; "0", an empty string or unparseable text
                // hides the row, the last through the catch.
                if (!TextUtils.isEmpty(detail.getDiscount_price()) && Double.parseDouble(detail.getDiscount_price()) > 0) {
                    freeCouponText.setText(detail.getDiscount_price());
                    freeCouponContainer.setVisibility(View.VISIBLE);
                } else {
                    freeCouponText.setText("");
                    freeCouponContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                freeCouponText.setText("");
                freeCouponContainer.setVisibility(View.GONE);
            }

            integralTv03.setText(String.format("-₱%s", detail.point_money));
            // The row is hidden only for an empty value, "0" and "0.00"; other spellings of zero
            // such as "0.0" still show it.
            if (TextUtils.isEmpty(detail.point_money) || "0".equals(detail.point_money) || "0.00".equals(detail.point_money)) {
                integralContainer.setVisibility(View.GONE);
            } else {
                integralContainer.setVisibility(View.VISIBLE);
            }

            totalContainer.setVisibility(View.VISIBLE);
            // In the detail layout freeFee holds the total discount as an amount, not the coupon
            // count used on cart cards.
            totalMoney.setText("₱" + CalcUtils.formatDouble(detail.getTotal_pay_price()));
            freeFee.setText("₱" + CalcUtils.formatDouble(detail.getTotal_discount_price()));
            // Uses the three-argument initPaint, which has no warm prompt and hides the fee row
            // for self-delivery-only orders.
            initPaint(detail.getDelivery_price(), detail.getDelivery_promote_price(), "1".equals(detail.getOnly_self_delivery()));
            if (TextUtils.isEmpty(detail.delivery_fastigium_str)) {
                deliveryFastigiumStr.setVisibility(View.GONE);
            } else {
                deliveryFastigiumStr.setVisibility(View.VISIBLE);
                deliveryFastigiumStr.setText(detail.delivery_fastigium_str);
            }

            mAdapter.setShowCheck(false);
            mAdapter.refreshDetail(detail.getOrder_goods());

            pocketOriginName.setVisibility(View.VISIBLE);
            pocketOriginTotal.setVisibility(View.VISIBLE);
            pocketOriginTotal.setText("小计：₱" + detail.getOrder_goods_subtotal());
            // The added-goods section appears only for a non-empty list. mAddAdapter exists only
            // when goodsRecyclerviewAdd does, so the same null check also guards it.
            if (detail.getAdd_goods() != null && detail.getAdd_goods().getList() != null && detail.getAdd_goods().getList().size() > 0) {
                pocketAddName.setVisibility(View.VISIBLE);
                pocketAddTotal.setVisibility(View.VISIBLE);
                pocketAddTotal.setText("小计：₱" + detail.getAdd_goods().getTotal_price());

                if (goodsRecyclerviewAdd != null) {
                    goodsRecyclerviewAdd.setVisibility(View.VISIBLE);
                    mAddAdapter.setShowCheck(false);
                    mAddAdapter.refreshDetail(detail.getAdd_goods().getList());
                }
            } else {
                pocketAddName.setVisibility(View.GONE);
                pocketAddTotal.setVisibility(View.GONE);
                if (goodsRecyclerviewAdd != null) {
                    goodsRecyclerviewAdd.setVisibility(View.GONE);
                }
            }
            // Change-purchase goods get their own list and subtotal, shown only when the list is
            // non-empty.
            if(detail.change_purchase_goods != null && detail.change_purchase_goods.size() > 0) {
                tvChangePurchaseTitle.setVisibility(View.VISIBLE);
                rvChangePurchase.setVisibility(View.VISIBLE);
                tvChangePurchaseTotal.setVisibility(View.VISIBLE);
                changePurchaseAdapter.refreshDetail(detail.change_purchase_goods);
                tvChangePurchaseTotal.setText("小计：₱" + detail.cp_order_goods_subtotal);
            } else {
                tvChangePurchaseTitle.setVisibility(View.GONE);
                rvChangePurchase.setVisibility(View.GONE);
                tvChangePurchaseTotal.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Receives the delivery time picked in a time dialog, after it has been stored in the cart
     * item.
     */
    public interface OnItemClickListener {
        void onItemClick(MallCarListResp.DeliverableTime time);
    }

    public boolean isHadChoseAddress() {
        return hadChoseAddress;
    }

    /**
     * Stores the flag without rebinding, so visible cards keep their fee row state until the next
     * bind.
     */
    public void setHadChoseAddress(boolean hadChoseAddress) {
        this.hadChoseAddress = hadChoseAddress;
    }
}
