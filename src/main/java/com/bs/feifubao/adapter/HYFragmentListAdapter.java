/*
 * Binds supplier entries to rows showing a picture, supplier name, category tag, main business,
 * address, contact name and phone. Tapping the phone passes the number to BaseCommonUtils.call,
 * and tapping the picture opens PhotoActivity with the picture URL under "pic". New rounded
 * backgrounds for the phone and category views are built on every bind.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.model.HYbean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.List;

public class HYFragmentListAdapter extends BaseQuickAdapter<HYbean.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    public HYFragmentListAdapter(Context context, int layoutResId, @Nullable List<HYbean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HYbean.DataBeanX.DataBean item) {
        ImageView img = helper.getView(R.id.img);
        TextView title = helper.getView(R.id.title_tv);
        TextView type = helper.getView(R.id.type_tv);
        TextView desc = helper.getView(R.id.desc_tv);
        TextView address = helper.getView(R.id.address_tv);
        TextView name = helper.getView(R.id.name_tv);
        TextView phone = helper.getView(R.id.phone_tv);
        // getPic() must not be null because trim() is called on it. A whitespace-only URL counts
        // as empty.
        if (!TextUtils.isEmpty(item.getPic().trim())) {
            Picasso.with(context).load(item.getPic()).into(img);
        } else {
            // For a recycled view, any pending Picasso load is cancelled so a late image from an
            // earlier row is not painted here, and then the old drawable is cleared.
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        title.setText(item.getSupplier_name());
        type.setText(item.getName());
        // Fixed labels prefix the values, so a desc of "X" is shown as "主营业务：X".
        desc.setText("主营业务：" + item.getDesc());
        address.setText("地址：" + item.getLinkman_address());
        name.setText("联系人：" + item.getLinkman_name());
        phone.setText(item.getLinkman_tel());
        // BaseCommonUtils builds a new background drawable for each view on every bind.
        phone.setBackground(BaseCommonUtils.setBackgroundShap(context, 5, R.color.colorPrimary, R.color.sweet_dialog_bg_color));
        type.setBackground(BaseCommonUtils.setBackgroundShap(context, 5, R.color.C3_1, R.color.C1));
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseCommonUtils.call(context, item.getLinkman_tel());
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhotoActivity.class);
                // The raw pic value is passed even when it is empty, since the tap listener is set
                // without checking it.
                intent.putExtra("pic", item.getPic());
                context.startActivity(intent);
            }
        });
    }
}
