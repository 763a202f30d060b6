/*
 * Offers a list of text options inside a bottom sheet. Tapping an option copies its text into the
 * TextView given at construction and closes the sheet. The caller supplies the target view, the
 * dialog, the row layout and the data.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodOrderCanJuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        TextView mCanjutv;
        BottomSheetDialog mBottomSheetDialog;

    public FoodOrderCanJuAdapter(TextView mCanjutv, BottomSheetDialog bottomSheetDialog, int layoutResId, List<String> data) {
        super( layoutResId, data );
        this.mCanjutv= mCanjutv;
         this.mBottomSheetDialog=bottomSheetDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The caller's layout must contain item_canju_tv, which both shows the text and receives
        // the tap.
        TextView tvCanju=helper.getView(R.id.item_canju_tv);
        tvCanju.setText(item);

        // The listener is set again on each bind, so a recycled row always copies its current
        // item.
        tvCanju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCanjutv.setText(item);
                // With no dialog, only the text is copied.
                if(mBottomSheetDialog!=null){
                    mBottomSheetDialog.cancel();
                    mBottomSheetDialog.dismiss();
                }
            }
        });


    }
}
