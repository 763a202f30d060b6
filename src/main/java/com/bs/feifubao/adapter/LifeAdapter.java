/*
 * Binds news items into rows of a RecyclerBaseAdapter, filling time, title and short title and
 * choosing between two image views by the item's type. Type "1" with a non-blank image uses the
 * first view, sized through ImageUtils.getViewParams first. Any other type with an image uses the
 * second view. With a blank image both views are hidden, and the read-all text is hidden and the
 * divider shown on every bind.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.model.LifeVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ImageUtils;
import com.peldetec.library.adapter.RecyclerBaseAdapter;

public class LifeAdapter extends RecyclerBaseAdapter<LifeVO.DataBean.NewsBean> {
    private Context context;

    public LifeAdapter(RecyclerView mRecyclerView, Context context) {
        super(mRecyclerView, R.layout.jn_adapter);
        this.context = context;
    }

    @Override
    public void initData(BGAViewHolderHelper helper, int position, Object object) {
        // The item arrives as Object and is cast; any other item class throws ClassCastException
        // here.
        LifeVO.DataBean.NewsBean newsBean = (LifeVO.DataBean.NewsBean) object;
        helper.setText(R.id.time_tv, newsBean.getCreate_time());
        helper.setText(R.id.title_tv, newsBean.getTitle());
        ImageView imageView = helper.getView(R.id.img);
        ImageView imageView1 = helper.getView(R.id.img1);

        View textView = helper.getView(R.id.read_all_tv);
        // Set on every bind, since a recycled row keeps whatever visibility an earlier bind gave
        // it.
        textView.setVisibility(View.GONE);
        View view1 = helper.getView(R.id.view01);
        view1.setVisibility(View.VISIBLE);

        // An image string of only spaces trims to empty and takes the hide-both branch.
        if (!TextUtils.isEmpty(newsBean.getImage().trim())) {
            if (newsBean.getType().equals("1")) {
                // Sizes imageView before the image is loaded into it.
                ImageUtils.getViewParams(context, 9, 16, 1, 0, imageView);
                GlideManager.loadImage(context, newsBean.getImage(), imageView);
                imageView.setVisibility(View.VISIBLE);
                imageView1.setVisibility(View.GONE);
            } else {
                GlideManager.loadImage(mActivity, newsBean.getImage(), imageView1);
                imageView.setVisibility(View.GONE);
                imageView1.setVisibility(View.VISIBLE);
            }
        } else {
            // Both branches hide the two image views, so the type makes no difference when there
            // is no image.
            if (newsBean.getType().equals("1")) {
                imageView.setVisibility(View.GONE);
                imageView1.setVisibility(View.GONE);
            } else {
                imageView1.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.desc_tv, newsBean.getShort_title());
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts the holder to BGARecyclerViewHolder before delegating; a holder of another type
        // throws ClassCastException.
        super.onBindViewHolder((BGARecyclerViewHolder) holder, position);

    }
}
