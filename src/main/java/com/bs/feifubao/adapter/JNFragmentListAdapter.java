/*
 * Binds article list rows: the title, like count and comment count from each ListBean, plus an
 * image whose width is half the display minus 10 dp and whose height keeps the item's aspect
 * ratio. Tapping the image opens ArticalDetailActivity with the article id under "id".
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JNFragmentListAdapter extends BaseQuickAdapter<HouseJNBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Constructor context, used to start the detail screen; image sizing and Glide use the base
     * adapter's mContext.
     */
    private Context context;

    public JNFragmentListAdapter(Context context, int layoutId, List<HouseJNBean.DataBean.ListBean> bannerlist) {
        super(layoutId, bannerlist);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final HouseJNBean.DataBean.ListBean item) {
        ImageView img = helper.getView(R.id.jn_img);
        TextView title_tv = helper.getView(R.id.title_tv);
        TextView zan_tv = helper.getView(R.id.zan_tv);
        TextView reply_tv = helper.getView(R.id.reply_tv);
        // An empty field leaves its text view untouched, so the view keeps whatever an earlier
        // bound row set.
        if (!DataSafeUtils.isEmpty(item.getUp())) {
            zan_tv.setText(item.getUp());
        }

        if (!DataSafeUtils.isEmpty(item.getComment_count())) {
            reply_tv.setText(item.getComment_count());
        }
        if (!DataSafeUtils.isEmpty(item.getTitle())) {
            title_tv.setText(item.getTitle());
        }
        // Rows without an image URL skip sizing and loading entirely; the click listener below is
        // still attached.
        if (!TextUtils.isEmpty(item.getImage())) {
            // image_height and image_width must parse as floats: Float.parseFloat throws
            // NumberFormatException for other text and NullPointerException for null.
            float h = Float.parseFloat(item.getImage_height());
            float w = Float.parseFloat(item.getImage_width());
            float ratio = h / w;

            ViewGroup.LayoutParams lp = img.getLayoutParams();
            // Worked case: if dpToPx(10) returns 30 on a 1080 px display, the width is 540 - 30 =
            // 510 px. A 300 x 200 image (ratio 1.5) then gets a height of 765 px, while a ratio of
            // 0 or below falls back to a 510 px square.
            int width = (int) (CommentUtils.getDisplayWidth(mContext) / 2 - CommentUtils.dpToPx(10));
            lp.width = width;
            if (ratio > 0) {
                lp.height = (int) (width * ratio);
            } else {
                lp.height = width;
            }

            img.setLayoutParams(lp);
            Glide.with(mContext).load(item.getImage()).into(img);
        }
        helper.getView(R.id.jn_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticalDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });


    }
}
