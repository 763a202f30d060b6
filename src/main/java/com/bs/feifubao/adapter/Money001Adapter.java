/*
 * Shows one amount per cell in a RecyclerView, framing it yellow when its status is "1" and gray
 * otherwise.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.MoneyVO;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

/**
 * 金额适配器
 */
public class Money001Adapter extends RecyclerBaseAdapter<MoneyVO> {
    public Money001Adapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.money_adapter_layout001);
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int i, Object o) {
        MoneyVO mVo = (MoneyVO) o;
        helper.setText(R.id.money_tv, mVo.getMoney());
        TextView mTextView = helper.getTextView(R.id.money_tv);
        // Calling equals on the literal means a null status does not throw and simply gets the
        // gray frame.
        if ("1".equals(mVo.getStatus())) {
            mTextView.setBackgroundResource(R.drawable.frame_kong_yellow);
        } else {
            mTextView.setBackgroundResource(R.drawable.frame_kong_gray);

        }


    }
}
