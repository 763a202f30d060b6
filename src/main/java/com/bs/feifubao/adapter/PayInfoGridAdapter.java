/*
 * Renders each payment option of a food order confirmation as a grid cell with its name, icon and
 * an optional tip. The tip is worked out in convert. Both tip views are hidden first. A
 * recommended option then shows either an image badge or a text label, depending on the app
 * language. A non-recommended option that has rebate text shows that text instead. The adapter
 * starts with an empty list, so the caller must supply the options through the base adapter before
 * any cell appears.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.language.MultiLanguages;

import java.util.ArrayList;
import java.util.Locale;

public class PayInfoGridAdapter extends BaseQuickAdapter<FoodOrderComfirmResp.PayConfig, BaseViewHolder> {
    public PayInfoGridAdapter() {
        super(R.layout.item_pay_info_grid, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodOrderComfirmResp.PayConfig item) {
        helper.setText(R.id.tv_name, item.name);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        GlideManager.loadImg(item.icon, iv_logo);

        ImageView iv_tip = helper.getView(R.id.iv_tip);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        // Both tips are reset to GONE because the holder is reused; without this, a badge from an
        // earlier bound item would stay on screen.
        tv_tip.setVisibility(View.GONE);
        iv_tip.setVisibility(View.GONE);
        if ("1".equals(item.is_recommend)) {
            // A stored language preference wins; only when it is empty does the locale from
            // MultiLanguages decide.
            String lang = CommSharedUtil.getInstance(mContext).getLang();
            if (!TextUtils.isEmpty(lang)){
                // Only the exact value "en-us" shows the image badge; any other non-empty value
                // takes the text-label route.
                if ("en-us".equals(lang)) {
                    iv_tip.setVisibility(View.VISIBLE);
                } else {
                    iv_tip.setVisibility(View.GONE);
                    // The text label appears only when there is no rebate text, so a recommended
                    // item that has rebate text shows no text tip at all.
                    if (TextUtils.isEmpty(item.rebate_money_tips)&&"1".equals(item.is_recommend)){
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText(mContext.getString(R.string.tip_optimal_rate));
                    }
                }
            }else {
                Locale language = MultiLanguages.getAppLanguage(mContext);
                // Any locale whose string contains "zh", such as zh_CN, takes the text-label
                // branch; every other locale shows the image badge.
                if (language.toString().contains("zh")) {
                    iv_tip.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.rebate_money_tips)&&"1".equals(item.is_recommend)){
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText(mContext.getString(R.string.tip_optimal_rate));
                    }
                }else {
                    iv_tip.setVisibility(View.VISIBLE);
                }
            }
        }
        // Rebate text is shown only for non-recommended items, so it never competes with the
        // recommendation tip on one row.
        if (!TextUtils.isEmpty(item.rebate_money_tips)&&!"1".equals(item.is_recommend)) {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(item.rebate_money_tips);
        }
    }
}
