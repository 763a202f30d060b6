/*
 * Binds one shop row of a takeout list: its title, its logo (with a default placeholder) and one
 * activity label. The label is the first string in the JSON array text held in item.activities. It
 * is hidden when that array is empty, its first entry is empty, or the text does not parse.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutListMultiEntity;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.RoundedStrokeImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 外卖列表品牌底部适配器
 */
public class TakeoutListShopAdapter extends BaseQuickAdapter<TakeoutListMultiEntity.Shop, BaseViewHolder> {

    public TakeoutListShopAdapter(Context context) {
        // The list starts empty and rows appear once data is supplied through the base adapter.
        super(R.layout.item_takeout_list_shop, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutListMultiEntity.Shop item) {

        helper.setText(R.id.tv_title, item.title);

        //品牌logo
        RoundedStrokeImageView ivShop = helper.getView(R.id.image);
        GlideManager.loadImg(item.image, ivShop, R.drawable.default_img);

        String name = "";
        //活动
        TextView tv_activities = helper.getView(R.id.tv_activities);

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(item.activities);
            // Only index 0 is kept, so ["A","B"] gives "A" and an empty array leaves name as "".
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    name = jsonArray.getString(i);
                }
            }
            if (TextUtils.isEmpty(name)) {
                // Visibility is set on both branches because row views are reused and may still
                // hold the previous row's state.
                tv_activities.setVisibility(View.GONE);
            } else {
                tv_activities.setVisibility(View.VISIBLE);
                tv_activities.setText(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not a JSON array lands here and hides the label.
            tv_activities.setVisibility(View.GONE);
        }


    }

}
