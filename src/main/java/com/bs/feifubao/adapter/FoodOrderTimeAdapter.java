/*
 * Lists delivery time slots as tappable rows. A tap writes the chosen slot into two optional text
 * views supplied by the caller, then passes the raw type and time, joined by a space, to a
 * listener.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ShippingTimesVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodOrderTimeAdapter extends BaseQuickAdapter<ShippingTimesVo.DataBean.ShippingTimesBean, BaseViewHolder> {
    TextView mTimetv, mTvName;
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> lists;
    private FoodOrderTimeAdapterListener dialogOnclickListener;


    public FoodOrderTimeAdapter(TextView mTvName, TextView mTimetv, int layout, List<ShippingTimesVo.DataBean.ShippingTimesBean> data, FoodOrderTimeAdapterListener dialogOnclickListener) {
        super(layout, data);
        this.mTimetv = mTimetv;
        this.mTvName = mTvName;
        // This is the same list the base adapter shows, and its first entry is taken as the
        // immediate-delivery slot.
        this.lists = data;
        this.dialogOnclickListener = dialogOnclickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShippingTimesVo.DataBean.ShippingTimesBean item) {
        TextView mTimeTv = helper.getView(R.id.item_canju_tv);
        mTimeTv.setText(item.getShipping_time_display()+" "+item.getShipping_fee_desc());
        mTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTvName!=null){
                    // A slot matching the first entry's shipping time gets the immediate label and
                    // any other slot the scheduled one. The display strings go to the views, while
                    // the listener receives the raw values.
                    if (item.getShipping_time().equals(lists.get(0).getShipping_time())){
                        mTvName.setText("立即送出");
                    }else {
                        mTvName.setText("按时配送");
                    }
                }
                if (mTimetv!=null){
                    mTimetv.setText(item.getType_name_display()+" "+item.getShipping_time_display());
                }
                // The listener is called without a null check, so the caller must supply one.
                dialogOnclickListener.dialogOnclick(item.getType_name()+" "+item.getShipping_time());
            }
        });
    }

    public interface FoodOrderTimeAdapterListener {
        void dialogOnclick(String time);
    }
}
