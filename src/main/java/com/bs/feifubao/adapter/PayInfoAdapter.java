/*
 * Lists payment options on an order confirmation with name, icon and two tip lines. The upper tip
 * shows the take_out_146 text for recommended options and otherwise shows rebate_money_tips when
 * present; it is hidden when neither applies. rebate_tips has its own line, which is hidden when
 * empty.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PayInfoAdapter extends BaseQuickAdapter<FoodOrderComfirmResp.PayConfig, BaseViewHolder> {

    public PayInfoAdapter() {
        super(R.layout.item_pay_info, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodOrderComfirmResp.PayConfig item) {
        helper.setText(R.id.tv_name, item.name);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        GlideManager.loadImg(item.icon, iv_logo);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        TextView tv_rebate_tips = helper.getView(R.id.tv_online_pay_top_rebate_tips);
        if ("1".equals(item.is_recommend)) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(mContext.getString(R.string.take_out_146));
        } else {
            tv_tip.setVisibility(View.GONE);
            tv_tip.setText("");
        }

        // Checked after the recommendation, so a recommended option keeps its take_out_146 text.
        if(!TextUtils.isEmpty(item.rebate_money_tips) && !"1".equals(item.is_recommend)){
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(item.rebate_money_tips);
        }

        if(!TextUtils.isEmpty(item.rebate_tips)){
            tv_rebate_tips.setVisibility(View.VISIBLE);
            tv_rebate_tips.setText(item.rebate_tips);
        }else{
            tv_rebate_tips.setVisibility(View.GONE);
        }

    }
}
