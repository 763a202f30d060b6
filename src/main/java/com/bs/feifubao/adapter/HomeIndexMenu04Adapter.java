/*
 * Binds home menu entries to a Glide-loaded icon and a title. A tap posts an "IntentMenu" event
 * carrying the title on the default EventBus, so a subscriber chooses where to go based on that
 * title.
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

public class HomeIndexMenu04Adapter extends BaseQuickAdapter<HomeNewIndexVo.DataBean.NavListBean, BaseViewHolder> {

    private Context mContext;

    public HomeIndexMenu04Adapter(Context context, int layoutResId, @Nullable List<HomeNewIndexVo.DataBean.NavListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeNewIndexVo.DataBean.NavListBean item) {
        ImageView photoImg = helper.getView(R.id.menu04_img);
        TextView menuName = helper.getView(R.id.menu04_name);
        // For a null or empty image, the view's Glide request is cleared and the drawable removed,
        // so a recycled cell shows no stale icon.
        if (item.getImage() != null && !TextUtils.isEmpty(item.getImage())) {
            Glide.with(mContext)
                    .load(item.getImage())
                    .into(photoImg);
        } else {
            Glide.with(mContext).clear(photoImg);
            photoImg.setImageDrawable(null);
        }
        // When the title is null or empty the TextView is not touched and keeps whatever text it
        // already had.
        if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle())) {
            menuName.setText("" + item.getTitle());
        }
        // The click target is the menu_06 view. A null title is posted as is.
        helper.getView(R.id.menu_06).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusModel("IntentMenu", item.getTitle()));
            }
        });
    }
}
