/*
 * Shows recommended merchants as product tiles with an image, a name and a price, one tile per
 * entry of the list supplied through setNewList. The holder binds its views with ButterKnife and
 * does all the filling in updateView. onBindViewHolder only fetches the entry and attaches a click
 * handler that passes the bound position to the listener, if one was given. The list must be set
 * before RecyclerView asks for the item count.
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
import com.bs.feifubao.model.OneFragmentVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeBomAdapter3 extends RecyclerView.Adapter<HomeBomAdapter3.MyViewHolder> {

    private Context context;
    private HomeBomAdapter3.MyItemClickListener mListener;
    private List<OneFragmentVo.RecommendMerchantBean> newList;

    public void setNewList(List<OneFragmentVo.RecommendMerchantBean> newList) {
        this.newList = newList;
    }

    public  interface MyItemClickListener{
        void  onItemClick(View v,int pos);
    }
    public HomeBomAdapter3(Context context, HomeBomAdapter3.MyItemClickListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    public List<OneFragmentVo.RecommendMerchantBean> getNewList() {
        return newList;
    }



    @Override
    public HomeBomAdapter3.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.bs_item_home_bom3,parent,false);
        return new HomeBomAdapter3.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeBomAdapter3.MyViewHolder holder, int position) {
        OneFragmentVo.RecommendMerchantBean data = newList.get(position);
        holder.updateView(context, position, data);
        //点击事件监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the adapter be built without a listener, in which case
                // clicks do nothing.
                if (mListener != null) {
                    mListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_home_good_image)
        ImageView itemHomeGoodImage;
        @BindView(R.id.item_home_good_title)
        TextView itemHomeGoodTitle;
        @BindView(R.id.item_home_good_price)
        TextView itemHomeGoodPrice;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; updateView relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        public void updateView(Context context, int position, OneFragmentVo.RecommendMerchantBean data) {
            itemHomeGoodTitle.setText(data.getName());
            Glide.with(context).load(data.getImage()).into(itemHomeGoodImage);

            try {
                // Two prices are shown only when both strings are non-empty, the current price
                // parses to zero or more, and the two strings differ as text. So "99" against
                // "99.0" counts as different, while "99" against "99" falls through to a single
                // price.
                if (!TextUtils.isEmpty(data.getPrice()) && !TextUtils.isEmpty(data.getOldPrice()) && Double.parseDouble(data.getPrice()) >= 0 && !data.getPrice().equals(data.getOldPrice())) {
                    // The current price goes on the first line with a P suffix and the old price
                    // follows on the second, with gray_999999 and 0.7f passed for its styling.
                    BaseCommonUtils.setDeleteText(context, itemHomeGoodPrice, CalcUtils.formatDouble(data.getPrice()) + "P\n", CalcUtils.formatDouble(data.getOldPrice()) + "P", R.color.gray_999999, 0.7f);
                } else {
                    itemHomeGoodPrice.setText(CalcUtils.formatDouble(data.getPrice()) + "P");
                }
            } catch (Exception e) {
                e.printStackTrace();
                itemHomeGoodPrice.setText(CalcUtils.formatDouble(data.getPrice()) + "P");
            }
        }

    }
}
