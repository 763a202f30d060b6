/*
 * Backs a grid of buttons, each drawn from a SimpleTextModel as an image and a label. Items come
 * in either through refreshData, which replaces the whole list and redraws, or through chained
 * addItem calls, which append without notifying. The list stays null until first used, and
 * getCount reports 0 in that case.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.SimpleTextModel;

import java.util.ArrayList;
import java.util.List;

public class ButtonAdapter extends BaseAdapter {
    private final Context mContext;
    private List<SimpleTextModel> mData = null;
    public ButtonAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * A null argument is ignored and the current items stay. Otherwise the old contents are
     * cleared and replaced, then observers are notified.
     */
    public void refreshData(List<SimpleTextModel> list) {
        if (list != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     * @param id         编号
     * @param imageResId 图片Id
     * @param text       文本
     * @return 当前适配器
     */
    public ButtonAdapter addItem(int id, int imageResId, String text) {
        return addItem(new SimpleTextModel(id, imageResId, text));
    }

    /**
     * 添加数据
     *
     * @param model 对象
     * @return 当前适配器
     */
    public ButtonAdapter addItem(SimpleTextModel model) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Skips a model already present, as judged by SimpleTextModel.equals, so repeating an add
        // keeps one copy. Returns this for chaining and does not notify observers.
        if (!mData.contains(model)) {
            mData.add(model);
        }
        return this;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public SimpleTextModel getItem(int position) {
        // Called for positions below getCount, which is 0 while the list is null.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        //  无布局
        if (convertView == null) {
            // 重新布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_button_grid, parent, false);
            // 重新ViewHolder
            viewHolder = new ViewHolder(convertView);
        } else {
            // 有布局
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.updateView(mContext,position, mData.get(position));
        return convertView;
    }
    /**
     * 缓存条目控件的 ViewHolder
     */
    static final class ViewHolder {
        private TextView textView;
        private ImageView imageView;
        public ViewHolder(View itemView) {
            textView = (TextView) itemView.findViewById(R.id.text);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            // Storing the holder as the tag is what lets getView pick it up again when the row is
            // recycled.
            itemView.setTag(this);
        }
        public void updateView(final Context context, final int position, final SimpleTextModel model) {
            // A null model leaves the row's previous text and image in place.
            if (model != null) {
                textView.setText(model.getText());
                imageView.setImageResource(model.getImage());
            }
        }
    }
}
