/*
 * Lists delivery time options, and each row shows the display time followed by the fee text.
 * Tapping a row's text updates two optional caller-owned TextViews. It then reports the choice to
 * the listener with the row position, the type string and the outer pos given at construction. The
 * first entry of the list decides which label mTvName receives.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ShippingTimesVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeTimeAdapter extends BaseQuickAdapter<ShippingTimesVo.DataBean.ShippingTimesBean,
        BaseViewHolder> {

    TextView mTvName;
    TextView mTimetv;
    /**
     * Same list instance handed to the base adapter. It is kept so a tapped item can be compared
     * with the first entry.
     */
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> lists;
    private FoodOrderTimeAdapterListener dialogOnclickListener;
    private String type;
    /**
     * Caller-supplied index, passed back unchanged as the fourth argument of dialogOnclick
     * together with type.
     */
    private int pos;

    public RechargeTimeAdapter(int pos, TextView tvName, TextView timeTv, String type, int layoutResId,
            List<ShippingTimesVo.DataBean.ShippingTimesBean> data,
            FoodOrderTimeAdapterListener dialogOnclickListener) {
        super(layoutResId, data);
        this.mTimetv = timeTv;
        this.mTvName = tvName;
        this.lists = data;
        this.dialogOnclickListener = dialogOnclickListener;
        this.type = type;
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingTimesVo.DataBean.ShippingTimesBean
            item) {
        TextView textView = helper.getView(R.id.item_canju_tv);
        textView.setText(item.getShipping_time_display() + " " + item.getShipping_fee_desc());

        ImageView iv = helper.getView(R.id.iv_select_time);
        // Both branches set the text's selected state and the check image, so a recycled row never
        // shows a stale selection.
        if (item.select) {
            helper.getView(R.id.item_canju_tv).setSelected(true);
            iv.setImageResource(R.drawable.ic_select_time);
        } else {
            helper.getView(R.id.item_canju_tv).setSelected(false);
            iv.setImageResource(R.drawable.bg_transparent);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvName != null) {
                    // Matching is by shipping_time value, not position. Any item equal to the
                    // first entry's time is labelled "立即送出", and every other item is labelled
                    // "按时配送".
                    if (item.getShipping_time().equals(lists.get(0).getShipping_time())) {
                        mTvName.setText("立即送出");
                    } else {
                        mTvName.setText("按时配送");
                    }
                }

                if (mTimetv != null) {
                    mTimetv.setText(item.getType_name_display() + " " +
                            item.getShipping_time_display());
                }

                // The listener gets the raw type_name and shipping_time joined by a space, while
                // mTimetv shows the display variants. The position comes from getLayoutPosition at
                // click time.
                dialogOnclickListener.dialogOnclick(item.getType_name() + " " +
                        item.getShipping_time(), helper.getLayoutPosition(), type, pos);
            }
        });
    }

    public interface FoodOrderTimeAdapterListener {
        void dialogOnclick(String name, int pos, String type, int position);
    }

}
