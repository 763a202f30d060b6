/*
 * Lays out city news cards whose image width is half the screen minus 22 dp. Each image's height
 * is scaled from the item's own image width and height, so the aspect ratio is kept. Title, time
 * and the share, comment and like counts are shown as text.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityNewsIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CityNewsAdapter extends BaseQuickAdapter<CityNewsIndexResp.CityNews, BaseViewHolder> {
    private int iconWidth;

    public CityNewsAdapter(Context context) {
        super(R.layout.item_city_news, new ArrayList<>());
        // Computed once per adapter. For example, a 1080 px screen at 3x density (22 dp = 66 px)
        // gives (1080 - 66) / 2 = 507 px.
        int halfWidth = (ScreenUtil.getInstance(context).getWidth() - AutoSizeUtils.dp2px(context, 22)) / 2;
        iconWidth = halfWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityNewsIndexResp.CityNews item) {
        // 动态设置图片高度
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams params = iv_icon.getLayoutParams();
        params.width = iconWidth;
        // A zero width would divide by zero, so such items get a zero-height image. Otherwise an
        // 800x600 image at 507 px wide gives 507 * 600 / 800 = 380 px after integer division.
        if (item.image_width == 0) {
            params.height = 0;
        } else {
            params.height = iconWidth * item.image_height / item.image_width;
        }
        iv_icon.setLayoutParams(params);
        GlideManager.loadImg(item.image, iv_icon);

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_share, item.share_count + "")
                .setText(R.id.tv_comment, item.comment_count + "")
                .setText(R.id.tv_like, item.up + "");
    }
}
