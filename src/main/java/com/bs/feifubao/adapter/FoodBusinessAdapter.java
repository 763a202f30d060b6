/*
 * Binds hot food merchants as rows with a banner image, a title and a horizontal strip of goods.
 * Tapping the banner opens FoodHomeActivity with the merchant id. Tapping a goods item opens the
 * same screen with the merchant id, type "100" and the goods id. Each bind builds a new inner
 * adapter over the merchant's goods list and attaches it with a horizontal layout manager.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodBusinessAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.HotBean, BaseViewHolder> {
    /**
     * Context from the constructor, used for sizing, Glide loads and starting activities.
     */
    private Context mContext;

    public FoodBusinessAdapter(Context context,  int layoutResId, List<FoodMainVo.DataBean.HotBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.HotBean item) {
        ImageView type05Img = helper.getView(R.id.type05_img01);
        ImageUtils.getViewParams(mContext, 142, 540, 1f, 35, type05Img);
        Glide.with(mContext).load( item.getImage()).into(type05Img);
        helper.setText(R.id.type05_name, DataSafeUtils.SafeString(item.getTitle()));
        RecyclerView type05_item_recyclerview = helper.getView(R.id.type05_item_recyclerview);
        // The banner tap carries only the merchant id, with no type or goods id.
        type05Img.setOnClickListener((View view) ->{
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            Intent b = new Intent(mContext, FoodHomeActivity.class);
            b.putExtras(bundle);
            mContext.startActivity(b);
        });
        // The merchant id is passed down so that a goods tap can open the merchant screen at that
        // goods item.
        setType05ItemData(type05_item_recyclerview, item.getGoods(), item.getId());
    }

    /**
     * 加载商家的商品横向列表
     */
    private void setType05ItemData(RecyclerView recyclerView01, List<FoodMainVo.DataBean.HotBean.GoodsBean> goods, String shopid) {
        // A new adapter is made on each bind, so the strip on a recycled row is replaced by this
        // merchant's goods.
        final BaseQuickAdapter type05_adpter = new BaseQuickAdapter<FoodMainVo.DataBean.HotBean.GoodsBean, BaseViewHolder>(R.layout.food_type05_item_item_layout, goods) {

            @Override
            protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.HotBean.GoodsBean item) {
                ImageView imageView = helper.getView(R.id.type05_item_img);
                LinearLayout linearLayout = helper.getView(R.id.type05_lay);

                ImageUtils.getViewParams(mContext, 1, 1, 3f, 55, imageView);
                ImageUtils.getNoHeightViewParams(mContext, 3f, 55, linearLayout);
                Glide.with(mContext).load(item.getImage()).into(imageView);
                helper.setText(R.id.type05_item_price, DataSafeUtils.SafeString(item.getPrice_new()));
                TextView type05ItemPrice04 = helper.getView(R.id.type05_item_price01);
                helper.setText(R.id.type05_item_name, "" + DataSafeUtils.SafeString(item.getTitle()));
                // A null or empty old price hides the struck-through view; otherwise it is shown
                // and filled.
                if (item.getPice_old() == null || item.getPice_old().equals("")) {
                    type05ItemPrice04.setVisibility(View.GONE);
                } else {
                    type05ItemPrice04.setVisibility(View.VISIBLE);
                    type05ItemPrice04.setText(item.getPice_old());
                    // Strike-through is added to the existing paint flags.
                    type05ItemPrice04.getPaint().setFlags(type05ItemPrice04.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // The tap sends the shopid captured from the outer row along with this goods
                // item's id and type "100".
                helper.getView(R.id.type05_item_layout01).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", shopid);
                        bundle.putString("type", "100");
                        bundle.putString("goodid", item.getId());
                        Intent b = new Intent(mContext, FoodHomeActivity.class);
                        b.putExtras(bundle);
                        mContext.startActivity(b);
                    }
                });
            }
        };
        // A horizontal manager makes the goods scroll sideways inside the vertical list.
        LinearLayoutManager manager01 = new LinearLayoutManager(mContext);
        manager01.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView01.setLayoutManager(manager01);
        recyclerView01.setAdapter(type05_adpter);
    }

}
