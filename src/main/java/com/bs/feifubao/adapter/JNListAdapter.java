/*
 * Backs a ListView of news articles, showing the date, title, short title and view count of each,
 * plus an image in one of two styles chosen by the item's type. addMoreItems appends a page and
 * re-marks the whole list so that every fourth item, starting with the first, gets type "1" and a
 * large full-width image. The rest get type "0" and a small image inside a card. getView reads
 * that type, so items need it set before they are shown.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.JNBean;
import com.bs.feifubao.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class JNListAdapter extends BaseAdapter {
    //上下文对象
    private Context context;
    //数据集合
    private List<JNBean.DataBean.NewsBean> list;

    public JNListAdapter(Context context, List<JNBean.DataBean.NewsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {

        // This always equals list.size(), since a size is never negative; the list must be
        // non-null.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    /**
     * 加载更多数据
     */
    public void addMoreItems(List<JNBean.DataBean.NewsBean> list) {
        this.list.addAll(list);
        // Index i - 4 runs over the whole list from 0, and i % 4 == 0 holds exactly when that
        // index is a multiple of 4. With 6 items, indexes 0 and 4 get "1" and indexes 1, 2, 3 and
        // 5 get "0".
        for (int i = 4; i < this.list.size() + 4; i++) {
            if (i % 4 == 0) {
                this.list.get(i - 4).setType("1");
            } else {
                this.list.get(i - 4).setType("0");
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder stored
        // in the tag returns its child views without another findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.jn_adapter, null);
            holder.mImg = view.findViewById(R.id.img);
            holder.mImg1 = view.findViewById(R.id.img1);
            holder.mCardview = view.findViewById(R.id.cardview1);
            holder.mTime_tv = view.findViewById(R.id.time_tv);
            holder.mTitle_tv = view.findViewById(R.id.title_tv);
            holder.mDesc_tv = view.findViewById(R.id.desc_tv);
            holder.mReadAllTv = view.findViewById(R.id.read_all_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (list != null && list.size() > 0) {
            holder.mTime_tv.setText(list.get(i).getDate_time());
            holder.mTitle_tv.setText(list.get(i).getTitle());
            holder.mDesc_tv.setText(list.get(i).getShort_title());
            holder.mReadAllTv.setText(list.get(i).getView_count());
            // trim needs a non-null image, and an image made only of spaces counts as none.
            if (!TextUtils.isEmpty(list.get(i).getImage().trim())) {
                if (list.get(i).getType().equals("1")) {
                    ImageUtils.getViewParams(context, 9, 16, 1, 0, holder.mImg);
                    Glide.with(context).load(list.get(i).getImage()).into(holder.mImg);
                    holder.mImg.setVisibility(View.VISIBLE);
                    holder.mCardview.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(list.get(i).getImage()).into(holder.mImg1);
                    holder.mImg.setVisibility(View.GONE);
                    holder.mCardview.setVisibility(View.VISIBLE);
                    holder.mReadAllTv.setPaddingRelative(0, 0, 110, 0);
                }
            } else {
                // With no image, both image views are hidden.
                if (list.get(i).getType().equals("1")) {
                    holder.mImg.setVisibility(View.GONE);
                    holder.mCardview.setVisibility(View.GONE);
                } else {
                    holder.mCardview.setVisibility(View.GONE);
                    holder.mImg.setVisibility(View.GONE);
                }
            }
        }


        return view;
    }

    /**
     * viewholder 内部类
     */
    class ViewHolder {
        private ImageView mImg, mImg1;
        private TextView mTime_tv, mTitle_tv, mDesc_tv, mReadAllTv;
        private CardView mCardview;
    }
}
