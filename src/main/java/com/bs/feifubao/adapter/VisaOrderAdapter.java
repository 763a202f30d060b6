/*
 * Shows the visa orders as list rows, each with image, type, name, count and earnest money, and
 * opens the order's visa detail screen when a row is tapped. refreshData replaces the whole list
 * and redraws it. getView reuses each row's holder, kept in the view tag, so findViewById runs
 * only when a row is first inflated.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.visa.VisaDetailActivity;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.utils.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 签证订单列表
 */
public class VisaOrderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stays null until refreshData first gets a non-null list, so every reader checks it for null
     * and treats null as empty.
     */
    private List<VisaPerfectOrderVO.VisaModel> mData;

    public VisaOrderAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * A null argument is ignored and nothing is redrawn. Otherwise the same list object is reused:
     * it is cleared and refilled, so the adapter keeps its own copy of the elements rather than
     * the caller's list.
     */
    public void refreshData(List<VisaPerfectOrderVO.VisaModel> models) {
        if (models != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(models);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public VisaPerfectOrderVO.VisaModel getItem(int position) {
        // Returns null when there is no data or the position is at or past the end, and updateView
        // then leaves the row unchanged.
        return (mData != null && position < mData.size()) ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its holder, because the ViewHolder constructor stores
        // itself with setTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_visa_order_list_new, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.updateView(mContext, position, getItem(position));
        return convertView;
    }

    private class ViewHolder {
        public View itemView;
        public ImageView visaImage;
        public TextView visaType;
        public TextView visaTitle;
        public TextView visaMoney;
        public TextView visaCount;

        public ViewHolder(View view) {
            itemView = view;
            visaType = view.findViewById(R.id.visa_order_type_value);
            visaImage = view.findViewById(R.id.visa_order_image);
            visaTitle = view.findViewById(R.id.visa_order_title);
            visaMoney = view.findViewById(R.id.visa_order_money);
            visaCount = view.findViewById(R.id.visa_order_count);
            view.setTag(this);
        }

        public void updateView(Context context, int position, VisaPerfectOrderVO.VisaModel model) {
            if (model == null) {
                return;
            }

            GlideManager.loadImg(model.image, visaImage);
            visaType.setText(model.visa_type_name);
            visaTitle.setText(model.visa_name);
            // The count is prefixed with an x, so a number of 2 shows as "x2".
            visaCount.setText("x" + model.number);
            visaMoney.setText(model.earnest_money);
            // The listener is replaced on every bind so that a recycled row opens the id of the
            // model it now shows, not the id of an earlier one.
            itemView.setOnClickListener((v) ->
                    VisaDetailActivity.startVisaDetailActivity(context, model.id));
        }
    }

}
