/*
 * Grid adapter for local image files, each shown in a square cell sized from the screen width.
 * When isShowAdd is set, position 0 shows the house_add drawable and its list entry is never
 * loaded, so the list is expected to hold a placeholder there. getList hands out the live list.
 * The setters only change fields, so their effect appears on the next getView.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private int numColumns;
    private int horizontalSpacing;
    private boolean isShowAdd;

    /**
     * Starts as the screen width from ScreenUtil and can be replaced through setWidth.
     */
    private int width = 0;

    public List<String> getList() {
        return list;
    }

    public ImageAdapter(Context context, List<String> list, int numColumns, int horizontalSpacing, boolean isShowAdd) {
        this.context = context;
        this.list = list;
        this.horizontalSpacing = horizontalSpacing;
        this.numColumns = numColumns;
        this.isShowAdd = isShowAdd;

        width = ScreenUtil.getInstance(context).getWidth();

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (isShowAdd && position == 0) {
            holder.imageView.setImageResource(R.drawable.house_add);
        } else {
            GlideManager.loadImage(context, "file://" + list.get(position), holder.imageView);
        }

        // A column count of 0 skips sizing, which avoids dividing by zero. Example: a width of
        // 1080 with 3 columns and a spacing of 12 gives 1080 / 3 - 12 = 348 pixels on each side.
        if (numColumns != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width / numColumns - horizontalSpacing;
            layoutParams.height = layoutParams.width;
            holder.imageView.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
    }
}
