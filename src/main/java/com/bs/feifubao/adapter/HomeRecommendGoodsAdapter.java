/*
 * Shows recommended merchants in a RecyclerView, each row with an image, a name and a price that
 * may be paired with a struck-through old price. The caller must call setNewList before the list
 * is laid out, since getItemCount and onBindViewHolder read newList directly. Each bind hands the
 * row to MyViewHolder.updateView and attaches a click listener that reports the bound position to
 * the MyItemClickListener given at construction.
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
import com.bs.feifubao.entity.RecommendMerchant;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeRecommendGoodsAdapter extends RecyclerView.Adapter<HomeRecommendGoodsAdapter.MyViewHolder> {

    private Context context;
    private MyItemClickListener mListener;
    /**
     * Set only through setNewList. The list object is kept as given, so changes to it appear only
     * after the adapter is notified.
     */
    private List<RecommendMerchant> newList;

    public HomeRecommendGoodsAdapter(Context context, MyItemClickListener myItemClickListener) {
        this.context = context;
        this.mListener = myItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_goods, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RecommendMerchant recommendMerchant = newList.get(position);
        holder.updateView(context, position, recommendMerchant);
        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // position is captured at bind time, so it reflects the row's index when it
                    // was last bound.
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }


    /**
     * ButterKnife fills these fields through the generated ViewBinding class when bind runs in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_good_image)
        ImageView itemHomeGoodImage;
        @BindView(R.id.item_home_good_title)
        TextView itemHomeGoodTitle;
        @BindView(R.id.item_home_good_price)
        TextView itemHomeGoodPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(Context context, int position, RecommendMerchant recommendMerchant) {
            itemHomeGoodTitle.setText(recommendMerchant.name);
            Glide.with(context).load(recommendMerchant.image).into(itemHomeGoodImage);

            // The plain price shows when either price is missing, when price is not a non-negative
            // number (the negated comparison also catches NaN), or when both strings are equal.
            // For example, price "80" with oldPrice "100" takes the else branch.
            if (TextUtils.isEmpty(recommendMerchant.price) || TextUtils.isEmpty(recommendMerchant.oldPrice)
                    || !(Double.parseDouble(recommendMerchant.price) >= 0) || recommendMerchant.price.equals(recommendMerchant.oldPrice)) {
                itemHomeGoodPrice.setText("\u20b1" + CalcUtils.formatDouble(recommendMerchant.price));
            } else {
                // Puts the current price on the first line and the old price below it, and passes
                // both to setDeleteText with a gray color and a 0.7 factor.
                BaseCommonUtils.setDeleteText(context, itemHomeGoodPrice, "\u20b1" + CalcUtils.formatDouble(recommendMerchant.price) + "\n", "\u20b1" + CalcUtils.formatDouble(recommendMerchant.oldPrice), R.color.gray_999999, 0.7f);
            }
        }
    }

    //条目点击监听接口
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public List<RecommendMerchant> getNewList() {
        return newList;
    }

    public void setNewList(List<RecommendMerchant> newList) {
        this.newList = newList;
    }
}
