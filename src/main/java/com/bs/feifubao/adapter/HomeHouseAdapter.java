/*
 * Binds housing listings to item_home_house_new, showing name, layout, poster identity, area,
 * date, price and size. A thumbnail card is shown only when the listing has an image URL.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MyHouseCollectionVo;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeHouseAdapter extends BaseQuickAdapter<MyHouseCollectionVo.DataBean.ListBean, BaseViewHolder> {
    public HomeHouseAdapter() {
        super(R.layout.item_home_house_new, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseCollectionVo.DataBean.ListBean item) {
        CardView cv_img = helper.getView(R.id.cv_img);
        // Both branches set visibility because holders are recycled, and an empty or null image
        // hides the card.
        if (TextUtils.isEmpty(item.image)) {
            cv_img.setVisibility(View.GONE);
        } else {
            cv_img.setVisibility(View.VISIBLE);
            ImageView houseImg = helper.getView(R.id.house_img);
            GlideManager.loadImg(item.image, houseImg, R.drawable.default_img);
        }
        helper.setText(R.id.title_tv, item.name);
        helper.setText(R.id.desc_tv, item.huxing);
        helper.setText(R.id.tv_send_person, item.identity);
        helper.setText(R.id.address_tv, item.area);
        helper.setText(R.id.send_time, item.date);
        helper.setText(R.id.money_tv, item.price);
        // Size gets a square-metre suffix, so acreage "85" displays as 85m².
        helper.setText(R.id.acreage_tv, item.acreage + "m²");
    }
}
