/*
 * Draws a check-in timeline in which each row has a date marker, a points label, and lines before
 * and after the marker. The marker depends on the row's position. Positions 0 and 1 pick one of
 * two icons by has_sign_today, position 2 picks one of two today icons, and later positions show
 * their sign_date inside a circle. The first row hides its leading line and the last row hides its
 * trailing line.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 签到记录
 */
public class ScoreSignListAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.SignList, BaseViewHolder> {
    public ScoreSignListAdapter() {
        super(R.layout.item_score_sign_list, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.SignList item) {

        TextView tv_start_line = helper.getView(R.id.tv_start_line);
        TextView tv_end_line = helper.getView(R.id.tv_end_line);
        TextView tv_sign_date = helper.getView(R.id.tv_sign_date);
        TextView tv_sign_score = helper.getView(R.id.tv_sign_score);

        // These defaults run before the position checks so a recycled holder does not keep the
        // hidden line, the gray unsigned score or the date text from its previous position.
        tv_start_line.setVisibility(View.VISIBLE);
        tv_sign_date.setText("");
        tv_sign_score.setText(String.format("+%s", item.sign_score));
        tv_sign_score.setTextColor(mContext.getResources().getColor(R.color.color_FF7408));

        // Positions 0 and 1 follow the same rule. has_sign_today "0" shows icon_fork and the score
        // without "+" in gray, e.g. "5" rather than "+5". Any other value shows icon_draw and
        // keeps "+5" in orange.
        if (helper.getAdapterPosition() == 0) {
            tv_start_line.setVisibility(View.INVISIBLE);
            if ("0".equals(item.has_sign_today)) { // 0未签到 1已签到
                tv_sign_date.setBackgroundResource(R.drawable.icon_fork);
                tv_sign_score.setText(item.sign_score);
                tv_sign_score.setTextColor(mContext.getResources().getColor(R.color.gray_cccccc));
            } else {
                tv_sign_date.setBackgroundResource(R.drawable.icon_draw);
            }
        } else if (helper.getAdapterPosition() == 1) {
            if ("0".equals(item.has_sign_today)) { // 0未签到 1已签到
                tv_sign_date.setBackgroundResource(R.drawable.icon_fork);
                tv_sign_score.setText(item.sign_score);
                tv_sign_score.setTextColor(mContext.getResources().getColor(R.color.gray_cccccc));
            } else {
                tv_sign_date.setBackgroundResource(R.drawable.icon_draw);
            }
        } else if (helper.getAdapterPosition() == 2) {
            // At position 2 only the marker icon depends on has_sign_today. The score keeps its
            // "+" prefix and orange color either way.
            if ("0".equals(item.has_sign_today)) { // 0未签到 1已签到
                tv_sign_date.setBackgroundResource(R.drawable.icon_today);
            } else {
                tv_sign_date.setBackgroundResource(R.drawable.icon_today_draw);
            }
        } else {
            // Every position from 3 on shows its date inside the circle, while earlier positions
            // leave the date text empty.
            tv_sign_date.setBackgroundResource(R.drawable.circle_white_stroke_orange);
            tv_sign_date.setText(item.sign_date); //日期
        }

        // In a single-item list, position 0 is also the last, so both of its lines are hidden.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            tv_end_line.setVisibility(View.INVISIBLE);
        } else {
            tv_end_line.setVisibility(View.VISIBLE);
        }


    }
}
