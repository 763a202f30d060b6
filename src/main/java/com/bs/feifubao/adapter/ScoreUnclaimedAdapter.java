/*
 * Binds each unclaimed-points entry to a row showing its score and title exactly as received, with
 * no formatting, state or click handling.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScoreUnclaimedAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.UnclaimedScoreInfo, BaseViewHolder> {
    public ScoreUnclaimedAdapter() {
        super(R.layout.item_score_unclaimed, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.UnclaimedScoreInfo item) {
        // The score is shown without a "+" prefix, unlike the detail and task rows.
        helper.setText(R.id.tv_score, item.score).setText(R.id.tv_title, item.title);
    }
}
