/*
 * Binds home menu entries to a Glide-loaded icon and a name. Tapping the item layout posts an
 * "IntentMenu" event carrying the title, leaving navigation to whichever EventBus subscriber
 * handles that event.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.mode.HomeNewIndexVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.model.EventBusModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页菜单adapter
 */

public class HomeIndexMenuAdapter extends BaseQuickAdapter<HomeNewIndexVo.DataBean.NavListBean, BaseViewHolder> {

    private Context mContext;

    public HomeIndexMenuAdapter(Context context, int layoutResId, @Nullable List<HomeNewIndexVo.DataBean.NavListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeNewIndexVo.DataBean.NavListBean item) {
        ImageView img = helper.getView(R.id.menu_img);
        TextView name = helper.getView(R.id.menu_name);
        // A missing image clears both the Glide request and the drawable, so a recycled cell
        // doesn't keep the previous entry's icon.
        if (item.getImage() != null && !TextUtils.isEmpty(item.getImage())) {
            Glide.with(mContext)
                    .load(item.getImage())
                    .into(img);
        } else {
            Glide.with(mContext).clear(img);
            img.setImageDrawable(null);
        }
        // A null or empty title leaves the name view unchanged, so it keeps any text set earlier.
        if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle())) {
            name.setText("" + item.getTitle());
        }
        // The whole menu_item_layout is the tap target, and the event carries the title even when
        // it is null.
        helper.getView(R.id.menu_item_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusModel("IntentMenu", item.getTitle()));
            }
        });
    }
}
