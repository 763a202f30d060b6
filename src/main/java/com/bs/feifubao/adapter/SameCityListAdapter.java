/*
 * Feeds a ListView of articles, one row per NewsBean, and opens an article in WebViewActivity when
 * its row body is tapped. addMoreItems appends a page and retypes the whole list so every fourth
 * item, starting with the first, uses the tall image view and the rest use the small one. getView
 * reuses rows through a ViewHolder stored in the view tag. Each bind resets image visibility and
 * the view-count padding, because a reused row may still carry another article's state.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.model.JNBean;
import com.bs.feifubao.utils.ImageUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

/*
 * 同城
 */
public class SameCityListAdapter extends BaseAdapter {
    private Context context;
    ImageLoader imageLoader;
    DisplayImageOptions options;
    private List<JNBean.DataBean.NewsBean> list;

    public SameCityListAdapter(Context context, List<JNBean.DataBean.NewsBean> list, ImageLoader imageLoader, DisplayImageOptions options) {
        super();
        this.context = context;
        this.list = list;
        this.imageLoader = imageLoader;
        this.options = options;
    }
    @Override
    public int getCount() {
        // Returns the list size, 0 for an empty list; the list itself must not be null.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever items are inserted.
        return position;
    }

    /**
     * newData must be non-null. The loop runs i from 4 to size+3 and writes index i-4, so it
     * covers every item from index 0, and i%4==0 holds exactly when that index is a multiple of 4.
     * With 10 items, indices 0, 4 and 8 get type "1" and the rest "0"; older items are retyped
     * too, so the pattern runs on unbroken across pages.
     */
    public void addMoreItems(List<JNBean.DataBean.NewsBean> newData) {
        list.addAll(newData);
        for (int i = 4; i < list.size() + 4; i++) {
            if (i % 4 == 0) {
                list.get(i - 4).setType("1");
            } else {
                list.get(i - 4).setType("0");
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Views are inflated and looked up only for a new row; a reused row gets its holder back
        // from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.jn_adapter, null);
            holder.mImg = (ImageView) view.findViewById(R.id.img);
            holder.mImg1 = (ImageView) view.findViewById(R.id.img1);
            holder.mTime_tv = (TextView) view.findViewById(R.id.time_tv);
            holder.mTitle_tv = (TextView) view.findViewById(R.id.title_tv);
            holder.mDesc_tv = (TextView) view.findViewById(R.id.desc_tv);
            holder.mReadAllTv = view.findViewById(R.id.read_all_tv);
            holder.tag_tv = (RelativeLayout) view.findViewById(R.id.tag_tv);
            // The layout's end padding is saved once so each bind can restore it after the
            // small-image branch overwrites it.
            holder.mReadAllEndPadding = holder.mReadAllTv.getPaddingEnd();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (list != null && list.size() > 0) {
            holder.mTime_tv.setText(list.get(position).getDate_time());
            holder.mTitle_tv.setText(list.get(position).getTitle());
            holder.mDesc_tv.setText(list.get(position).getShort_title());
            holder.mReadAllTv.setText(list.get(position).getView_count());
            // Restores the saved end padding first, undoing the 0,0,110,0 padding a reused row may
            // carry from a small-image article.
            holder.mReadAllTv.setPaddingRelative(holder.mReadAllTv.getPaddingStart(), holder.mReadAllTv.getPaddingTop(), holder.mReadAllEndPadding, holder.mReadAllTv.getPaddingBottom());
            // getImage() must be non-null because of trim(), and getType() must be non-null;
            // addMoreItems sets the type on every item it has processed.
            if (!TextUtils.isEmpty(list.get(position).getImage().trim())) {
                if (list.get(position).getType().equals("1")) {
                    //竖着的图片
                    ImageUtils.getViewParams(context, 9, 16, 1, 0, holder.mImg);

                    // mImg is sized by ImageUtils.getViewParams before loading; a failed load
                    // shows noinfo_big.
                    Picasso.with(context).load(list.get(position).getImage()).error(R.drawable.noinfo_big).into(holder.mImg);
                    holder.mImg.setVisibility(View.VISIBLE);
                    holder.mImg1.setVisibility(View.GONE);

                } else {

                    Picasso.with(context).load(list.get(position).getImage()).error(R.drawable.noinfo_big).into(holder.mImg1);
                    holder.mImg.setVisibility(View.GONE);
                    holder.mImg1.setVisibility(View.VISIBLE);
                    // These padding values are raw pixels, not converted from dp.
                    holder.mReadAllTv.setPaddingRelative(0,0,110,0);

                }

            } else {
                // With no image, both image views are hidden.
                if (list.get(position).getType().equals("1")) {
                    holder.mImg.setVisibility(View.GONE);
                    holder.mImg1.setVisibility(View.GONE);
                } else {
                    holder.mImg.setVisibility(View.GONE);
                    holder.mImg1.setVisibility(View.GONE);
                }


            }



            // The listener is set again on every bind so a reused row opens its current article;
            // the content field is sent both as "url" and as "sharecount".
            holder.tag_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getContent());
                    bundle.putString("title", "文章详情");
                    bundle.putString("sharetitle", list.get(position).getTitle());
                    bundle.putString("shareimg", list.get(position).getImage());
                    bundle.putString("sharecount", list.get(position).getContent());
                    bundle.putString("id", list.get(position).getArticle_id());
                    mIntent.putExtras(bundle);
                    context.startActivity(mIntent);
                }
            });
        }

        return view;
    }

    /**
     * Caches a row's views plus the read-count view's end padding as inflated, which getView
     * restores on each bind.
     */
    class ViewHolder {
        private ImageView mImg;
        private ImageView mImg1;
        private TextView mTime_tv;
        private TextView mTitle_tv;
        private TextView mDesc_tv;
        private TextView mReadAllTv;
        private int mReadAllEndPadding;
        private RelativeLayout tag_tv;
    }
}
