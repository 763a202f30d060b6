/*
 * Binds each coupon in the list to a row by putting its money, content and end time into their
 * text views. Tapping the row's submit view shows a short toast. The context kept from the
 * constructor is used only for that toast.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShoppingMainTypeVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingMainDetailDialogAdapter extends BaseQuickAdapter<ShoppingMainTypeVO.DataBean.CouponList,BaseViewHolder> {

    private Context mContext;

    public ShoppingMainDetailDialogAdapter(Context context,int layoutResId, @Nullable List<ShoppingMainTypeVO.DataBean.CouponList> data) {
        super(layoutResId, data);
       mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingMainTypeVO.DataBean.CouponList item) {

        helper.setText(R.id.money_tv,item.getMoney());
        helper.setText(R.id.content_tv,item.getContent());
        helper.setText(R.id.endtime_tv,item.getEndtime());



        // A new listener is attached on every bind, so a recycled row always gets a fresh one; the
        // click does not read the item.
        helper.getView(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "领取成功--去调用接口", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
