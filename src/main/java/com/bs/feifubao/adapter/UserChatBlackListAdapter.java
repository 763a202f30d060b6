/*
 * Shows each blocked chat user with name, phone and avatar, using the launcher icon as the avatar
 * placeholder. Every name is marked with a blocked icon to its right.
 */
package com.bs.feifubao.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.model.UserChatBlackListVO;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 黑名单列表
 */
public class UserChatBlackListAdapter extends BaseQuickAdapter<UserChatBlackListVO.DataBean.ListBean, BaseViewHolder> {

    public UserChatBlackListAdapter() {
        super(R.layout.item_user_chat_black_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserChatBlackListVO.DataBean.ListBean item) {

        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_phone, item.phone);

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideManager.loadImg(item.photo, ivPhoto, R.mipmap.ic_launcher);

        TextView tvTitle = helper.getView(R.id.tv_name);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set first.
        // Using the minimum width and height shows the icon at its natural size.
        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_pingbi, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        // Leaves a 5dp gap between the name and the icon.
        tvTitle.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 5));
    }
}
