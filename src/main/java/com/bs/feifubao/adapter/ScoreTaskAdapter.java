/*
 * Binds each points task to a row showing its name, a "+num" reward and a status button. Status
 * "0" makes the reward and button orange and clickable, and status "1" turns both gray, relabels
 * the button and disables it.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScoreTaskAdapter extends BaseQuickAdapter<ScorePageInfoVO.DataBean.TaskBean, BaseViewHolder> {
    public ScoreTaskAdapter() {
        super(R.layout.item_score_task, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ScorePageInfoVO.DataBean.TaskBean item) {
        helper.setText(R.id.tv_name, item.name);

        TextView tv_num = helper.getView(R.id.tv_num);
        RadiusTextView tv_status = helper.getView(R.id.tv_status);

        tv_num.setText(String.format("+%s", item.num));
        // The label is reset before the status check so a recycled row that showed "已完成" goes back
        // to "去完成".
        tv_status.setText("去完成");
        // A status other than "0" or "1" matches neither branch, so the colors and enabled state
        // stay as the view's previous bind left them.
        if ("0".equals(item.status)) { // 任务状态：0去完成 1已完成
            tv_num.setTextColor(Color.parseColor("#FF7408"));
            // The fill color is set through the RadiusTextView delegate, which draws the view's
            // rounded background.
            tv_status.getDelegate().setBackgroundColor(Color.parseColor("#FF7300"));
            tv_status.setEnabled(true);
        } else if ("1".equals(item.status)) {
            tv_status.setText("已完成");
            tv_num.setTextColor(Color.parseColor("#CCCCCC"));
            tv_status.getDelegate().setBackgroundColor(Color.parseColor("#CCCCCC"));
            tv_status.setEnabled(false);
        }

        // Taps on the status button reach the host through the item-child click listener, but only
        // while the button is enabled.
        helper.addOnClickListener(R.id.tv_status); // 去完成按钮
    }
}
