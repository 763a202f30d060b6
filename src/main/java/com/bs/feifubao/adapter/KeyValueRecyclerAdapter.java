/*
 * Lists order-info rows (order number, payment method, order time) for a mall order in a
 * ListView-style BaseAdapter. refreshUserList rebuilds the row list from the order and notifies
 * the list. getView reuses the row holder from the view tag, and ViewHolder.updateView binds the
 * title and value, adding a copy button when the row carries button text. The holder extends
 * RecyclerView.ViewHolder but serves here only as a tag object.
 */
package com.bs.feifubao.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.BaseModel;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyValueRecyclerAdapter extends BaseAdapter {
    private Context context;
    private List<BaseModel> list = new ArrayList<>();

    public KeyValueRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Negative or out-of-range positions return null instead of throwing.
        if (position > -1 && list != null && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder is created before the model is looked up, so a position past the end still
        // returns an inflated row. That row stays as updateView finds it, because updateView
        // ignores a null model.
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_info, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BaseModel model = list != null && i < list.size() ? list.get(i) : null;
        holder.updateView(model);
        return view;
    }

    /**
     * A null order keeps the previous rows, and each row is added only when its text is non-empty.
     */
    public void refreshUserList(MallOrderDetailModel.MallOrderDetail dataBean) {
        if (dataBean != null) {
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            if (!TextUtils.isEmpty(dataBean.getOrder_sn())) {
                // Type "2" and the button text "复制" make updateView show the copy button for the
                // order number; the other two rows have no button text, so they hide it.
                list.add(new BaseModel("订单编码", dataBean.getOrder_sn(), "2", "复制"));
            }
            if (!TextUtils.isEmpty(dataBean.getPay_type_text())) {
                list.add(new BaseModel("支付方式", dataBean.getPay_type_text()));
            }
            if (!TextUtils.isEmpty(dataBean.getCreatetime_text())) {
                list.add(new BaseModel("下单时间", dataBean.getCreatetime_text()));
            }
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView button;
        TextView tv_title;
        TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);
            // Right alignment is set once per inflated row, so every row keeps it whatever its
            // type.
            tv_value.setGravity(Gravity.END);
        }

        public void updateView(BaseModel item) {
            if (item != null) {
                tv_title.setText(item.getKey());
                // Type "1" appends a "P" suffix in the accent color, so "50" shows as "50P"; every
                // other type shows the raw value in black.
                if ("1".equals(item.getType())) {
                    tv_value.setText(item.getValue() + "P");
                    tv_value.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else {
                    tv_value.setText(item.getValue());
                    tv_value.setTextColor(context.getResources().getColor(R.color.black));
                }
                if (!TextUtils.isEmpty(item.getButtonText())) {
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cm != null) {
                                cm.setPrimaryClip(ClipData.newPlainText(null, item.getValue()));
                            }
                            ToastUtils.show("复制成功");
                        }
                    });
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }
    }
}
