/*
 * Binds leaderboard rows showing the masked mobile and score as given. Ranks 1 to 3 get medal
 * backgrounds with no text, and all other ranks show their number as plain text.
 */
package com.bs.feifubao.adapter;

import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 积分排行
 */
public class ScoreRankAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.ScoreRank, BaseViewHolder> {
    public ScoreRankAdapter() {
        super(R.layout.item_score_rank, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.ScoreRank item) {
        helper.setText(R.id.tv_mobile, item.mobile).setText(R.id.tv_score, item.score);
        TextView tv_rank_num = helper.getView(R.id.tv_rank_num);
        // Text is cleared first so that a recycled row which showed a number does not keep it
        // under a medal image.
        tv_rank_num.setText("");
        if ("1".equals(item.rank_num)) {
            tv_rank_num.setBackgroundResource(R.drawable.rank_num1);
        } else if ("2".equals(item.rank_num)) {
            tv_rank_num.setBackgroundResource(R.drawable.rank_num2);
        } else if ("3".equals(item.rank_num)) {
            tv_rank_num.setBackgroundResource(R.drawable.rank_num3);
        } else {
            // Resource 0 removes any medal left by an earlier item, and rank_num is shown as text
            // instead. For example, "4" appears as plain "4".
            tv_rank_num.setBackgroundResource(0);
            tv_rank_num.setText(item.rank_num);
        }

    }
}
