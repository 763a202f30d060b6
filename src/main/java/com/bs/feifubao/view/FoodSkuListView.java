/*
 * Fills a RecyclerView with SKU choices for a food item, laid out as a flow of tags with one item
 * checked at a time, and the dialog price shows the checked item's promotional price. initSkuList
 * checks the first item and binds an adapter that styles each row by its check flag. A click moves
 * the check, redraws the list and posts an "UpdateName" EventBus event. mSkuStock holds the stock
 * of the checked item and is read through getmSkuStock.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.SkuItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 规格选择列表
 */
public class FoodSkuListView extends View {

    /**
     * Stays "0" when sku_list is empty, since the selection loop never runs.
     */
    String mSkuStock = "0";

    public FoodSkuListView(Context context) {
        this(context, null);
    }

    public FoodSkuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initSkuList(Context context, final List<SkuItem> sku_list, final RecyclerView skulist, final TextView dialog_price) {
        // The first entry is preselected and its stock recorded before any binding, so
        // getmSkuStock has a value before the list is drawn.
        for (int i = 0; i < sku_list.size(); i++) {
            if (i == 0) {
                mSkuStock = sku_list.get(0).getStock();
                sku_list.get(0).setIscheck(true);
            } else {
                sku_list.get(i).setIscheck(false);
            }
        }
        BaseQuickAdapter<SkuItem, BaseViewHolder> skuadapter = new BaseQuickAdapter<SkuItem, BaseViewHolder>(R.layout.food_choisetype_item, sku_list) {
            @Override
            protected void convert(BaseViewHolder helper, SkuItem item) {
                TextView skutitle = (TextView) helper.getView(R.id.choisetype_tv);
                skutitle.setText(item.getSku_name() + "");
                // The price text and mSkuStock are updated only while the checked row is being
                // bound, so they follow the selection once that row is bound again.
                if (item.isIscheck()) {
                    skutitle.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    skutitle.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                    // The promote price is parsed as a double and shown with a "P" suffix, so "12"
                    // shows as "12.0P".
                    dialog_price.setText(Double.parseDouble(item.getPromote_price()) + "P");
                    mSkuStock = item.getStock();
                } else {
                    skutitle.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    skutitle.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        skulist.setAdapter(skuadapter);
        FlowLayoutManager layoutManager = new FlowLayoutManager(context, false);
        int space = (int) getResources().getDimensionPixelSize(R.dimen.sp_15);
        // Each call adds one more decoration to skulist, so calling initSkuList twice on the same
        // RecyclerView stacks the spacing.
        skulist.addItemDecoration(new SpaceItemDecoration(space));
        skulist.setLayoutManager(layoutManager);
        skuadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every other flag leaves a single checked item, which convert relies on
                // to choose the price shown.
                for (int i = 0; i < sku_list.size(); i++) {//设置选中值
                    if (position == i) {
                        sku_list.get(i).setIscheck(true);
                    } else {
                        sku_list.get(i).setIscheck(false);
                    }
                }
                skuadapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventBusModel("UpdateName"));
            }
        });

    }

    public String getmSkuStock() {
        return mSkuStock;
    }
}
