/*
 * Shows exchange-rate entries from the server: each row has an amount in one currency, its
 * converted amount in another, and an icon loaded with Picasso. Each row sets all four texts
 * directly from the item.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ExchangeRateListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RateQueryListAdapter extends BaseQuickAdapter<ExchangeRateListVO.DataBean.ListBean, BaseViewHolder> {

    /**
     * Declaring this field hides the mContext inherited from the base adapter; this class uses
     * only its own copy, set in the constructor.
     */
    private Context mContext;

    public RateQueryListAdapter(Context context, int layoutResId, List<ExchangeRateListVO.DataBean.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRateListVO.DataBean.ListBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.type_img);
        helper.setText(R.id.old_tv1, item.getValue());
        helper.setText(R.id.old_tv2, item.getCurrency());
        helper.setText(R.id.new_tv1, item.getTo_value());
        helper.setText(R.id.new_tv2, item.getTo_currency());

        // Blank or whitespace-only image strings skip loading; Picasso receives the untrimmed
        // value. A null image also skips loading.
        String trim = item.getImage() == null ? "" : item.getImage().trim();
        // When the load is skipped, nothing clears the view, so it keeps whatever image the holder
        // last showed.
        if(!TextUtils.isEmpty(trim)){
            Picasso.with(mContext).load(item.getImage()).into(imageView);
        }
    }
}
