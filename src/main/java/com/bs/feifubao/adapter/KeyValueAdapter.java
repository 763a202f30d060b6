/*
 * Lists label/value rows for order and package screens in a ListView. Each refresh method rebuilds
 * the shared list of BaseModel rows from one model type and calls notifyDataSetChanged. getView
 * then reuses or inflates a row and passes the row's model to ViewHolder.updateView, which styles
 * it by the model's type string. Some refresh methods clear the list even for a null model, while
 * others leave it unchanged in that case. The type also decides whether a copy button appears and
 * whether two prices are shown with one struck through.
 */
package com.bs.feifubao.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.BaseModel;
import com.bs.feifubao.model.DeliveryOrderDetailModel;
import com.bs.feifubao.model.DeliveryOrderResponse;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyValueAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the rows shown by the list; each refresh method clears and refills it, and recreates
     * it if it is null.
     */
    private List<BaseModel> list = new ArrayList<>();

    public KeyValueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A position past the end gives a null model, and the view is then returned as passed in,
        // without binding.
        BaseModel model = list != null && i < list.size() ? list.get(i) : null;
        if (model != null) {
            ViewHolder holder;
            // The holder is stored in the view's tag, so a recycled view skips the findViewById
            // lookups.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_info, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            holder.updateView(i, model);
        }
        return view;
    }

    /**
     * A null dataBean keeps the previous rows. address_info is read without a null check, so it
     * must be present.
     */
    public void refreshUserList(VisaPerfectOrderVO.DataBean dataBean) {
        if (dataBean != null) {
            if (list == null) {
                list = new ArrayList<>();
            }else {
                list.clear();
            }
            VisaPerfectOrderVO.AddressInfo addressInfo = dataBean.address_info;
            // 联系人、取件时间、取件地址仅在 is_send 为 1 时显示
            if (!TextUtils.isEmpty(addressInfo.consigner) && ("1".equals(dataBean.is_send))) {
                list.add(new BaseModel("联系人",  addressInfo.consigner));
            }
            // The phone and WeChat rows do not depend on is_send, unlike the three rows named in
            // the comment above.
            if (!TextUtils.isEmpty(addressInfo.mobile)) {
                list.add(new BaseModel("联系电话", addressInfo.mobile));
            }
            if (!TextUtils.isEmpty(addressInfo.wechat)) {
                list.add(new BaseModel("微信号", addressInfo.wechat));
            }
            if (!TextUtils.isEmpty(dataBean.shipping_time) && ("1".equals(dataBean.is_send))) {
                list.add(new BaseModel("取件时间", dataBean.shipping_time));
            }
            if (!TextUtils.isEmpty(addressInfo.address_info) && ("1".equals(dataBean.is_send))) {
                list.add(new BaseModel("取件地址", addressInfo.address_info));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null model still clears the list, which leaves the view empty.
     */
    public void refreshData(DeliveryOrderResponse.DeliveryOrderModel model) {
        if (list == null) {
            list = new ArrayList<>();
        }else {
            list.clear();
        }
        if (model != null) {
            if (!TextUtils.isEmpty(model.getGoods_count())) {
                list.add(new BaseModel("包裹合计数", model.getGoods_count(), "3"));
            }
            if (!TextUtils.isEmpty(model.getTotal_package_fee())) {
                // Both "P" and "₱" are stripped before a single "₱" is prefixed, so "P120" and
                // "₱120" both show "₱120".
                list.add(new BaseModel("转运费合计", "₱" + model.getTotal_package_fee().replace("P", "").replace("₱", ""), "3"));
            }
            if (!TextUtils.isEmpty(model.getDelivery_fee())) {
                // This row exists only when the delivery fee is non-empty. Its type "5" makes
                // updateView call initPaint, which compares the model's button text with its value
                // to decide whether a struck-through second price appears.
                list.add(new BaseModel("配送费", model.getDelivery_fastigium_str(), model.getDelivery_promote_fee(), "5", model.getDelivery_fee()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the old rows, and an empty one clears them. Null entries are skipped, and
     * each entry's is_money becomes the row type, so "1" shows the value with a ₱ prefix.
     */
    public void refreshUserList(List<VisaPerfectOrderVO.UserInfo> userInfos) {
        if (userInfos != null) {
            if (list == null) {
                list = new ArrayList<>();
            }else {
                list.clear();
            }
            if (userInfos.size() > 0) {
                for (VisaPerfectOrderVO.UserInfo userInfo: userInfos) {
                    if (userInfo != null) {
                        list.add(new BaseModel(userInfo.title, userInfo.value, userInfo.is_money));
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null model clears the rows. Every row here uses type "3" except the transfer fee.
     */
    public void refreshData(PackageDetail model) {
        if (list == null) {
            list = new ArrayList<>();
        }else {
            list.clear();
        }
        if (model != null) {
            if (!TextUtils.isEmpty(model.getTracking_number())) {
                list.add(new BaseModel("运单号", model.getTracking_number(), "3"));
            }
            if (!TextUtils.isEmpty(model.getTotal_weight())) {
                list.add(new BaseModel("重量", model.getTotal_weight(), "3"));
            }
            if (!TextUtils.isEmpty(model.getTotal_volume())) {
                list.add(new BaseModel("体积", model.getTotal_volume(), "3"));
            }
            if (!TextUtils.isEmpty(model.getPackage_info())) {
                list.add(new BaseModel("物品名称", model.getPackage_info(),"3"));
            }
            if (!TextUtils.isEmpty(model.getTransfer_fee())) {
                // The fee is stored without currency signs and gets type "1", so updateView adds a
                // single ₱: "P35" is stored as "35" and shown as "₱35".
                list.add(new BaseModel("转运费", model.getTransfer_fee().replace("P", "").replace("₱", ""), "1"));
            }
        }
        notifyDataSetChanged();
    }

    public void refreshData(DeliveryOrderDetailModel model) {

        if (list == null) {
            list = new ArrayList<>();
        }else {
            list.clear();
        }
        if (model != null) {
            if (!TextUtils.isEmpty(model.getGoods_count())) {
                list.add(new BaseModel("包裹合计数", model.getGoods_count(), "3"));
            }
            if (!TextUtils.isEmpty(model.getPackage_money_fee())) {
                list.add(new BaseModel("转运费合计", "₱" + model.getPackage_money_fee().replace("P", "").replace("₱", ""), "3"));
            }
            // Unlike the other rows, the delivery fee row is added whenever the model is non-null,
            // without an emptiness check.
            list.add(new BaseModel("配送费", model.delivery_fastigium_str, model.getShipping_money_fee(), "5", model.getShipping_money_original_fee()));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns without touching the rows when the model is null.
     */
    public void refreshOrderInfo(DeliveryOrderDetailModel model) {
        if (model != null) {
            if (list == null) {
                list = new ArrayList<>();
            }else {
                list.clear();
            }
            if (!TextUtils.isEmpty(model.getOrder_no())) {
                // The order number row uses the two-argument BaseModel constructor, so its type
                // comes from that constructor. Unless that type is "1", "3", "4" or "5", the row
                // gets the copy button.
                list.add(new BaseModel("订单编码", model.getOrder_no()));
            }
            if (!TextUtils.isEmpty(model.getAddress_info())) {
                list.add(new BaseModel("收货地址", model.getAddressInfo(), "3"));
            }
            if (!TextUtils.isEmpty(model.getExpect_shipping_time())) {
                list.add(new BaseModel("送达时间", model.getExpect_shipping_time(), "3"));
            }
            if (!TextUtils.isEmpty(model.getPay_name())) {
                list.add(new BaseModel("支付方式", model.getPay_name(), "3"));
            }
            if (!TextUtils.isEmpty(model.getOrder_time())) {
                list.add(new BaseModel("下单时间", model.getOrder_time(), "3"));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views; tvCopy is the end view that acts as the copy button.
     */
    public class ViewHolder {
        TextView tv_title;
        TextView tv_title_tip;
        TextView tv_value;
        TextView tv_value_second;
        View tvCopy;

        public ViewHolder(View itemView) {
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title_tip = (TextView) itemView.findViewById(R.id.tv_title_tip);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_value_second = (TextView) itemView.findViewById(R.id.tv_value_second);
            tvCopy = itemView.findViewById(R.id.end_view);
        }
        public void updateView(int position, BaseModel model) {
            tv_title.setText(model.getKey());
            // A missing tip is set to an empty string, so a recycled row does not keep the
            // previous row's tip.
            tv_title_tip.setText(TextUtils.isEmpty(model.getKeyTip())? "" : model.getKeyTip());
            // 1：带₱金额 3：右对齐普通文本 4、5：可能带删除线的价格 其他：可复制
            if ("1".equals(model.getType())) {
                tv_value.setText("₱" +  model.getValue());
                tv_value_second.setVisibility(View.GONE);
                tv_value.setTextColor(context.getResources().getColor(R.color.black_151515));
                tvCopy.setVisibility(View.GONE);
            }else if ("3".equals(model.getType())){
                tv_value.setText(model.getValue());
                tv_value_second.setVisibility(View.GONE);
                tv_value.setTextColor(context.getResources().getColor(R.color.black_151515));
                tv_value.setGravity(Gravity.END);
                tvCopy.setVisibility(View.GONE);
            }else if ("4".equals(model.getType())) {
                tv_value.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tv_value.setGravity(Gravity.END);
                tvCopy.setVisibility(View.GONE);
                initPaint(model.getButtonText(), model.getValue());
            }else if ("5".equals(model.getType())) {
                tv_value.setTextColor(context.getResources().getColor(R.color.black_151515));
                tv_value.setGravity(Gravity.END);
                tvCopy.setVisibility(View.GONE);
                initPaint(model.getButtonText(), model.getValue());
            }else {
                // 普通
                tv_value.setText(model.getValue());
                tv_value_second.setVisibility(View.GONE);
                tv_value.setTextColor(context.getResources().getColor(R.color.black_151515));
                tvCopy.setVisibility(View.VISIBLE);
            }
            // 复制按钮
            if (tvCopy != null && tvCopy.getVisibility() == View.VISIBLE) {
                tvCopy.setOnClickListener(v -> {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText(null, model.getValue()));
                    }
                    ToastUtils.show("已复制到剪贴板");
                });
            }
        }

        // 两个价格不同时，第二个价格作为主价格显示，第一个价格加删除线显示
        private void initPaint(String value, String value2) {
            // Currency signs are removed from both prices before they are compared, so "₱80" and
            // "80" count as equal and only one price is shown.
            if (!TextUtils.isEmpty(value)) {
                value = value.replace("₱", "");
            }
            if (!TextUtils.isEmpty(value2)) {
                value2 = value2.replace("₱", "");
            }
            try {
                // Example: value "₱100" and value2 "80" become "100" and "80". They differ, so
                // tv_value shows ₱ plus the formatted 80, and tv_value_second shows ₱ plus the
                // formatted 100 with a strike-through. An empty value2 takes the else branch and
                // shows only value.
                if (!TextUtils.isEmpty(value2) && !value2.equals(value)) {
                    tv_value_second.setVisibility(View.VISIBLE);
                    // Only the strike-through flag is added here, keeping the other paint flags.
                    // The branches below clear that flag so a recycled row does not keep the
                    // strike-through.
                    tv_value_second.setPaintFlags(tv_value_second.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_value.setText("₱" + CalcUtils.formatDouble(value2));
                    tv_value_second.setText("₱" + CalcUtils.formatDouble(value));
                } else {
                    tv_value.setText("₱" + CalcUtils.formatDouble(value));
                    tv_value_second.setVisibility(View.GONE);
                    tv_value_second.setPaintFlags(tv_value_second.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } catch (Exception e) {
                tv_value.setText("₱" + CalcUtils.formatDouble(value));
                tv_value_second.setVisibility(View.GONE);
                tv_value_second.setPaintFlags(tv_value_second.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                e.printStackTrace();
            }
        }
    }
}
