/*
 * Binds each points rule to a row with a 1-based sequence number, a title and HTML-formatted
 * content.
 */
package com.bs.feifubao.adapter;

import android.text.Html;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScoreRuleAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.ScoreRule, BaseViewHolder> {
    public ScoreRuleAdapter() {
        super(R.layout.item_score_rule, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.ScoreRule item) {
        // The number is the binding position plus one, so the first rule shows "1". The content is
        // parsed as HTML, so its tags render as styled text.
        helper.setText(R.id.tv_num, String.format("%s", helper.getBindingAdapterPosition() + 1)).setText(R.id.tv_title, item.title).setText(R.id.tv_content, Html.fromHtml(item.content));
    }
}
