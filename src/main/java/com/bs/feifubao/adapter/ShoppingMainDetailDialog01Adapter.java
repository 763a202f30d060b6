/*
 * Binds each category row of a dialog: a title and a RadioGroupEx filled with one inflated tag
 * view per sub-item. Tapping a tag restyles only the tags in its own row, giving the tapped one
 * red text with shoppingmain_label_bg01 and the rest C4 text with the plain background, and shows
 * a toast with the tag name. The selection lives only in view styling, so a rebind rebuilds the
 * tags in their layout default look.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.ShoppingMainTypeVO;
import com.bs.feifubao.view.RadioGroupEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingMainDetailDialog01Adapter extends BaseQuickAdapter<ShoppingMainTypeVO.DataBean.TypeList, BaseViewHolder> {

    private Context mContext;
    private List<ShoppingMainTypeVO.DataBean.TypeList> mList;
    private LayoutInflater mInflater;

    public ShoppingMainDetailDialog01Adapter(Context mContext, int layoutResId, @Nullable List<ShoppingMainTypeVO.DataBean.TypeList> mList) {
        super(layoutResId, mList);
        this.mContext = mContext;
        this.mList = mList;
        this.mInflater = LayoutInflater.from(this.mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingMainTypeVO.DataBean.TypeList item) {

        TextView textView = helper.getView(R.id.title_tv);
        textView.setText(item.getName());


        RadioGroupEx radioGroupEx = helper.getView(R.id.food_group_layout);

        // Clearing first matters because a recycled holder still has the previous row's tags, and
        // without this, new tags would be appended after them.
        radioGroupEx.removeAllViews();
        for (int i = 0; i < item.getItemList().size(); i++) {
            String tagName = item.getItemList().get(i).getName();
            View layout = mInflater.inflate(R.layout.shoppingmain_dialog_tag_layout, null);
            TextView tv = (TextView) layout.findViewById(R.id.shoppingmain_detail_tag_tv);
            tv.setText(tagName);
            radioGroupEx.addView(layout, i);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The j loop runs only for the entry whose index equals this holder's adapter
                    // position, so only this row's tags are restyled. The toast sits in the outer
                    // loop and runs once for each entry in mList.
                    for (int i = 0; i < mList.size(); i++) {

                        Toast.makeText(mContext, "" + tagName, Toast.LENGTH_SHORT).show();
                        for (int j = 0; j < mList.get(i).getItemList().size(); j++) {if(i==helper.getAdapterPosition()){

                            // Child j is the tag built from sub-item j, because convert added
                            // children at matching indexes from the same list. The identity check
                            // tagTv == tv singles out the tapped view.
                            TextView tagTv = (TextView) radioGroupEx.getChildAt(j).findViewById(R.id.shoppingmain_detail_tag_tv);
                            if (tagTv == tv) {
                                tagTv.setTextColor(mContext.getResources().getColor(R.color.red));
                                tagTv.setBackgroundResource(R.drawable.shoppingmain_label_bg01);
                            } else {
                                tagTv.setTextColor(mContext.getResources().getColor(R.color.C4));
                                tagTv.setBackgroundResource(R.drawable.shoppingmain_label_bg);
                            }

                        }
                        }

                    }


                }
            });

        }

    }
}
