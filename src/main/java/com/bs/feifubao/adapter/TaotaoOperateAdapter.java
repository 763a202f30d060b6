/*
 * Renders each Operate as a rounded text button styled from colour strings carried by the Operate
 * itself. When txcolornew is empty, it draws a filled button using txcolor and bgcolor with a
 * 2.5dp radius. Otherwise it draws an outlined pill using txcolornew and frcolornew, with a 0.5dp
 * stroke and a 16dp radius.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.Operate;
import com.bs.feifubao.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TaotaoOperateAdapter extends BaseQuickAdapter<Operate, BaseViewHolder> {
    public TaotaoOperateAdapter() {
        super(R.layout.item_taotao_operate, new ArrayList<Operate>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Operate operate) {
        helper.setText(R.id.tv, operate.name);
        RadiusTextView radiusTextView = helper.getView(R.id.tv);
        // The style is chosen only by txcolornew; Color.parseColor throws IllegalArgumentException
        // on an unparseable string, so every colour the chosen branch reads must be a valid colour
        // string.
        if (TextUtils.isEmpty(operate.txcolornew)) {
            radiusTextView.getDelegate().setTextColor(Color.parseColor(operate.txcolor));
            radiusTextView.getDelegate().setBackgroundColor(Color.parseColor(operate.bgcolor));
            radiusTextView.getDelegate().setRadius(DensityUtil.dip2px(mContext, 2.5f));
        } else {
            radiusTextView.getDelegate().setTextColor(Color.parseColor(operate.txcolornew));
            radiusTextView.getDelegate().setStrokeColor(Color.parseColor(operate.frcolornew));
            radiusTextView.getDelegate().setStrokeWidth(DensityUtil.dip2px(mContext, 0.5f));
            radiusTextView.getDelegate().setRadius(DensityUtil.dip2px(mContext, 16));
        }

    }
}
