/*
 * Binds one housing listing card with its photo, title, description, area, time, price, sold or
 * rented stamp and language tags. A poster badge ("个人" or "中介") appears only for listing types 1
 * and 4. The price suffix and stamp image depend on the type and status strings from the listing
 * model.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class HouseAdapter extends BaseQuickAdapter<HouseListVO.DataBean.HouseBean, BaseViewHolder> {

    public HouseAdapter() {
        super(R.layout.item_house, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListVO.DataBean.HouseBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // An empty house_pic hides the image view entirely rather than showing a placeholder.
        if (TextUtils.isEmpty(item.house_pic)) {
            imageView.setVisibility(View.GONE);
        } else {
            GlideManager.loadImg(item.house_pic, imageView);
            imageView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, item.house_title)
                .setText(R.id.tv_desc, item.introduction)
                .setText(R.id.tv_address, item.area)
                .setText(R.id.tv_time, item.house_createtime);
        TextView tvType = helper.getView(R.id.tv_type);
        // The badge is decided by identity only for types "1" and "4". For those types identity
        // must not be null, since the switch on a null string throws NullPointerException.
        if ("1".equals(item.type) || "4".equals(item.type)) {
            switch (item.identity) {
                case "1": // 个人
                    tvType.setText("个人");
                    tvType.setTextColor(Color.parseColor("#FF7828"));
                    tvType.setBackgroundResource(R.drawable.item_house_send_person_back1);
                    tvType.setVisibility(View.VISIBLE);
                    break;
                case "2": // 中介
                    tvType.setText("中介");
                    tvType.setTextColor(Color.parseColor("#FC6038"));
                    tvType.setBackgroundResource(R.drawable.item_house_send_person_back2);
                    tvType.setVisibility(View.VISIBLE);
                    break;
                // Any identity other than "1" or "2" hides the badge.
                default:
                    tvType.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvType.setVisibility(View.GONE);
        }

        ImageView ivStatus = helper.getView(R.id.iv_status);
        String status = item.status;
        String itemType = item.type;
        // type must not be null here. Only types 1 and 2 add the monthly suffix to the price.
        // Status 2 hides the stamp and status 3 shows the stamp for that type; other statuses keep
        // it hidden.
        ivStatus.setVisibility(View.GONE);
        switch (itemType) {
            case "1":
            case "2":
                // For type "2" with price "5000", the text reads "5000/月".
                helper.setText(R.id.tv_price, item.house_price + "/月");
                if ("2".equals(status)) {
                    ivStatus.setVisibility(View.GONE);
                } else if ("3".equals(status)) {
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.house_rented); // 已出租
                }
                break;
            case "3":
                helper.setText(R.id.tv_price, item.house_price);
                if ("2".equals(status)) {
                    ivStatus.setVisibility(View.GONE);
                } else if ("3".equals(status)) {
                    ivStatus.setVisibility(View.VISIBLE);
                    // A type "3" listing with status "3" shows the house_buyed stamp.
                    ivStatus.setImageResource(R.drawable.house_buyed); // 已售出
                }
                break;
            case "4":
                helper.setText(R.id.tv_price, item.house_price);
                if ("2".equals(status)) {
                    ivStatus.setVisibility(View.GONE);
                } else if ("3".equals(status)) {
                    ivStatus.setVisibility(View.VISIBLE);
                    // A type "4" listing with status "3" shows the house_saled stamp.
                    ivStatus.setImageResource(R.drawable.house_saled);
                }
                break;
        }

        // tag
        TagFlowLayout flowLanguage = helper.getView(R.id.flow_language);
        // house_language_names must not be null. An empty list hides the tag row.
        if (item.house_language_names.size() > 0) {
            flowLanguage.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on each bind, so a recycled card shows only this listing's
            // languages.
            flowLanguage.setAdapter(new TagAdapter<String>(item.house_language_names) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is inflated against the flow layout for its layout params but not
                    // attached; TagFlowLayout adds the returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_house_language, flowLanguage, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            flowLanguage.setVisibility(View.GONE);
        }
    }
}
