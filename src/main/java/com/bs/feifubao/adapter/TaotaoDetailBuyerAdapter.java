/*
 * Lists buyer offers on an item's detail page, each as an avatar plus an HTML sentence with the
 * buyer's name and offered price in orange. One isSold flag, shared by all rows, switches every
 * row between the sold tag with a completed-sale sentence and the waiting-for-seller sentence.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoDetailResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TaotaoDetailBuyerAdapter extends BaseQuickAdapter<TaotaoDetailResp.Order, BaseViewHolder> {
    private boolean isSold = false;

    public TaotaoDetailBuyerAdapter() {
        super(R.layout.item_taotao_detail_buyer, new ArrayList<TaotaoDetailResp.Order>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoDetailResp.Order item) {
        ImageView headImage = helper.getView(R.id.iv_head);
        TextView infoTv = helper.getView(R.id.tv_info);
        View soldTag = helper.getView(R.id.tag_sold);

        GlideManager.loadCircleImg(item.user_head, headImage, R.drawable.circle_default_head);
        String format;
        if (isSold) {
            soldTag.setVisibility(View.VISIBLE);
            format = "，与卖家交易成功。";
        } else {
            soldTag.setVisibility(View.GONE);
            format = "，求购此宝贝，等待卖家成交。";
        }
        // Html.fromHtml renders the font tags, so only the name and price take the orange colour
        // and the trailing sentence keeps the default colour.
        infoTv.setText(Html.fromHtml("<font color='#FF7300'>" + item.user_name_text + "</font>"
                + "出价<font color='#FF7300'>" + item.pay_money_text + "</font>" + format));
    }

    /**
     * Only stores the flag; rows already on screen keep their old text until they are rebound, for
     * example after the caller notifies the adapter.
     */
    public void updateSold(boolean isSold) {
        this.isSold = isSold;
    }
}
