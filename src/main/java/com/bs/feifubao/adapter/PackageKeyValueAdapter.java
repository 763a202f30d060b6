/*
 * Turns one PackageDetail into key/value rows for a list once, at construction, skipping every
 * empty field. Each BaseModel carries a type code that getView uses to choose the style and click
 * behaviour. Type "5" shows a copy button that puts the value on the clipboard. Type "4" posts a
 * BundleEvent carrying the package list as JSON when tapped, "3" shows plain text, and "1" appends
 * "P" in the accent colour. The constructor itself produces only types 3, 4 and 5, and the list is
 * not changed after that.
 */
package com.bs.feifubao.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.BaseModel;
import com.bs.feifubao.model.BundleEvent;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PackageKeyValueAdapter extends BaseAdapter {


    /**
     * Filled only by the constructor; a null PackageDetail leaves it empty, so getCount returns 0
     * and no rows show.
     */
    private List<BaseModel> list = new ArrayList<>();
    private Context context;

    public PackageKeyValueAdapter(Context context, PackageDetail data) {
        this.context = context;
        list.clear();
        if (data != null) {
            // A field becomes a row only when it is non-empty, so positions shift; for example,
            // with no tracking number the weight row is at position 0.
            if (!TextUtils.isEmpty(data.getTracking_number())) {
                list.add(new BaseModel("运单号", data.getTracking_number(), "5"));
            }
            if (!TextUtils.isEmpty(data.getTotal_weight())) {
                list.add(new BaseModel("重量", data.getTotal_weight(), "3"));
            }
            if (!TextUtils.isEmpty(data.getTotal_volume())) {
                list.add(new BaseModel("体积", data.getTotal_volume(), "3"));
            }
            if (!TextUtils.isEmpty(data.getTransfer_fee())) {
                list.add(new BaseModel("转运费", data.getTransfer_fee(), "3"));
            }
            if (!TextUtils.isEmpty(data.getPackage_info())) {
                list.add(new BaseModel("物品名称", data.getPackage_info(), "3"));
            }
            // The value is the list size followed by a unit suffix; for example, 3 entries give
            // "3" plus the suffix. The list is also stored as JSON under KEY_PACKAGE_LIST in a
            // Bundle that travels with the row to the tap handler.
            if (data.getSingle_list() != null && !data.getSingle_list().isEmpty()) {
                BaseModel baseModel = new BaseModel("打包", data.getSingle_list().size() + "个", "4");
                Bundle bundle = new Bundle();
                bundle.putString("KEY_PACKAGE_LIST", JsonUtil.toJson(data.getSingle_list()));
                baseModel.setBundle(bundle);
                list.add(baseModel);
            }
        }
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
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated only when nothing is recycled, and its holder is kept in the view
        // tag so later reuses skip the findViewById calls.
        if (convertView == null) {
            View contextView = LayoutInflater.from(context).inflate(R.layout.item_packget_detail_info, parent, false);
            viewHolder = new ViewHolder(contextView);
            contextView.setTag(viewHolder);
            convertView = contextView;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final BaseModel baseModel;
        // Guards against an out-of-range position; with no model the view is returned as it came.
        if (list != null && position < list.size()) {
            baseModel = list.get(position);
        } else {
            baseModel = null;
        }
        if (baseModel != null) {
            viewHolder.tv_title.setText(baseModel.getKey());
            // Listeners, clickability and the copy button are reset first because a recycled view
            // may still carry them from a row of another type; only types 4 and 5 set them again.
            viewHolder.tv_value.setOnClickListener(null);
            viewHolder.tv_value.setClickable(false);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setClickable(false);
            viewHolder.tv_copy.setVisibility(View.GONE);
            if ("1".equals(baseModel.getType())) {
                viewHolder.tv_value.setText(baseModel.getValue() + "P");
                viewHolder.tv_value.setTextColor(context.getResources().getColor(R.color.colorAccent));

            } else if ("3".equals(baseModel.getType())) {
                viewHolder.tv_value.setText(baseModel.getValue());
                viewHolder.tv_value.setTextColor(context.getResources().getColor(R.color.black));

            } else if ("4".equals(baseModel.getType())) {

                viewHolder.tv_value.setText(baseModel.getValue());
                viewHolder.tv_value.setTextColor(context.getResources().getColor(R.color.blue_0082FA));
                // The value text and the whole row post the same "packagelist" event with this
                // row's Bundle, so a tap anywhere on the row has the same effect.
                viewHolder.tv_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new BundleEvent("packagelist", baseModel.getBundle()));
                    }
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new BundleEvent("packagelist", baseModel.getBundle()));
                    }
                });
            } else if ("5".equals(baseModel.getType())) {
                viewHolder.tv_value.setText(baseModel.getValue());
                viewHolder.tv_value.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.tv_copy.setVisibility(View.VISIBLE);
                // isFastDoubleClick filters repeated taps so one burst of clicks copies and shows
                // the toast only once.
                viewHolder.tv_copy.setOnClickListener(v -> {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the raw value as plain text with a null label.
                        cm.setPrimaryClip(ClipData.newPlainText(null, baseModel.getValue()));
                        ToastUtils.show("复制成功");
                    }
                });

            } else {
                viewHolder.tv_value.setText(baseModel.getValue());
                viewHolder.tv_value.setTextColor(context.getResources().getColor(R.color.black));
            }

        }
        return convertView;
    }

    public class ViewHolder {
        /**
         * Row root, kept so getView can attach and clear row-level click listeners.
         */
        private View itemView;
        TextView tv_title;
        TextView tv_value;
        TextView tv_copy;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            tv_copy = itemView.findViewById(R.id.tv_copy);
        }
    }
}
