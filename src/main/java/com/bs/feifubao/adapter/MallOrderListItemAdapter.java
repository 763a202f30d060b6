/*
 * Shows the goods of a single order inside an order row of the outer order list. refreshData
 * replaces the goods, and each holder shows the image, a tag badge, the title, the attributes, the
 * quantity and the price. When the two prices differ it shows both, the first one struck through.
 * Row taps go to one no-argument listener set by the parent adapter.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallOrderListModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class MallOrderListItemAdapter extends RecyclerView.Adapter<MallOrderListItemAdapter.ViewHolder> {

    /**
     * Declared as an inner class so that each click handler reads the adapter's mListener when the
     * row is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView ivIcon;      //图像
        @BindView(R.id.iv_tag)
        ImageView ivTag;     //换购,自营
        @BindView(R.id.tv_name)
        TextView tvName;      //名称
        @BindView(R.id.tv_price)
        TextView tvPrice;     //价格
        @BindView(R.id.tv_desc)
        TextView tvDesc;      //描述
        @BindView(R.id.tv_count)
        TextView tvCount;     //数量

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(Context context, int position, MallOrderListModel.OrderGood good) {
            if (good != null) {
                // Loads the image with a 4.0f corner radius and a default drawable as the
                // placeholder.
                GlideManager.loadRoundImg(good.image, ivIcon, 4.0f, R.drawable.default_bg_icon);
                //1是换购,级别高于自营
                if (1 == good.is_change_purchase) {
                    ivTag.setImageResource(R.mipmap.tag_change_purchase);
                    ivTag.setVisibility(View.VISIBLE);

                } else {
                    //自营
                    if ("1".equals(good.cooperation_model)) {
                        ivTag.setImageResource(R.mipmap.tag_self_employed);
                        ivTag.setVisibility(View.VISIBLE);
                    } else {
                        ivTag.setVisibility(View.GONE);
                    }
                }
                tvName.setText(good.getTitle());
                tvDesc.setText((good.getAttributes()));
                // Shows the quantity after an "x", so 3 shows as "x3".
                tvCount.setText("x" + good.getQuantity());
                try {
                    // Both prices must be present, the product price must parse to a value of 0 or
                    // more, and the two strings must differ. Strings are compared as text, so "10"
                    // and "10.00" count as different. For example, product "120" and order "99"
                    // show "₱120" struck through in gray at 0.7f next to "₱99".
                    if (!TextUtils.isEmpty(good.getProduct_price()) && !TextUtils.isEmpty(good.getOrder_price()) && Double.parseDouble(good.getProduct_price()) >= 0 && !good.getProduct_price().equals(good.getOrder_price())) {
                        BaseCommonUtils.setDeleteText(context, tvPrice, "₱" + CalcUtils.formatDouble(good.getProduct_price()), "₱" + CalcUtils.formatDouble(good.getOrder_price()), R.color.gray_999999, 0.7f);
                    } else {
                        tvPrice.setText("₱" + CalcUtils.formatDouble(good.getOrder_price()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvPrice.setText("₱" + CalcUtils.formatDouble(good.getOrder_price()));
                }
                // The listener is read at tap time, so a listener set after binding still applies.
                itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onItemClick();
                    }
                });
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    private final Context mContext;
    private List<MallOrderListModel.OrderGood> mData;
    /**
     * Set by the parent order row, and every goods row in this list calls the same listener.
     */
    private OnItemClickListener mListener;

    public MallOrderListItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MallOrderListItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(MallOrderListItemAdapter.ViewHolder holder, int position) {
        // Positions outside the current list are skipped without binding.
        if (position > -1 && position < mData.size()) {
            holder.updateView(mContext, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Always replaces the current goods, unlike the parent's append option. A null list is ignored
     * and the earlier goods stay.
     */
    public void refreshData(List<MallOrderListModel.OrderGood> list) {
        if (list != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
