/*
 * Shows a list of package details in a dialog, with one row per item giving tracking number,
 * size/weight and fee. The constructor does all setup, including the content view, window layout
 * and adapter. refreshData replaces the rows and showDialog shows the dialog; both return this, so
 * calls chain, e.g. new PackageListDialog(ctx).refreshData(list).showDialog().
 */
package com.bs.feifubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PackageListDialog extends Dialog {

    private RecyclerView mListView;
    private final Context mContext;
    private BaseQuickAdapter<PackageDetail, BaseViewHolder> mAdapter;

    public PackageListDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        setContentView(R.layout.dialog_package_list);

        // Custom sizing is applied only for an Activity that is not finishing; any other context
        // keeps the style's default window layout. Width is the window width minus 80, e.g. 1080
        // gives 1000.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtil.getWindowWidth(context) - 80;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.5f;//设置透明度
            window.setAttributes(lp);
            // FLAG_DIM_BEHIND is what makes dimAmount 0.5 take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through DialogUtil with the stored context rather than calling
                // dismiss() directly.
                DialogUtil.dismissDialog(mContext, PackageListDialog.this);
            }
        });

        mListView = findViewById(R.id.list);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<PackageDetail, BaseViewHolder>(R.layout.dialog_item_package_list) {
            @Override
            protected void convert(BaseViewHolder holder, PackageDetail item) {
                // An empty tracking number clears order_no.
                if (!TextUtils.isEmpty(item.getTracking_number())) {
                    holder.setText(R.id.order_no, item.getTracking_number());
                } else {
                    holder.setText(R.id.order_no, "");
                }
                // Size/weight and fee are shown as returned by the item, with no empty check like
                // the tracking number has.
                holder.setText(R.id.size_weight, item.getSizeWeight());
                holder.setText(R.id.fee, item.getTransfer_fee());
            }
        };
        mListView.setAdapter(mAdapter);
    }

    public PackageListDialog refreshData(List<PackageDetail> data) {
        // A null list leaves the current rows unchanged; an empty list clears them.
        if (data != null) {
            mAdapter.setNewData(data);
        }
        return this;
    }

    public PackageListDialog showDialog() {
        super.show();
        return this;
    }
}
