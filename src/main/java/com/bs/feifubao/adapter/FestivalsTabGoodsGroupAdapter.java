/*
 * Shows section titles as pill-shaped tabs, with one tab selected by adapter position. The
 * selected tab draws its text in text_color on a bg_color background, and every other tab swaps
 * the two colors. The color setters do not redraw anything, so colors should be set before data
 * arrives or before setCheckPos, which rebinds every row.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.utils.CommentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FestivalsTabGoodsGroupAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.Section,BaseViewHolder> {
    /**
     * -1 matches no adapter position, so all tabs start unselected.
     */
    private int checkPos=-1;
    private String text_color;
    private String bg_color;

    public FestivalsTabGoodsGroupAdapter() {
        super(R.layout.tab_festivals_detail, new ArrayList<>());
    }

    public void setCheckPos(int pos){
        checkPos=pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FestivalsDetailActivityData.Section section) {
        TextView textView = holder.getView(R.id.tv_tab);
        textView.setText(section.title);
        // A new drawable is made on each bind, so tabs never share a background.
        GradientDrawable drawable = new GradientDrawable();

        if (holder.getAdapterPosition() == checkPos) {
            // Colors go through Color.parseColor, which throws IllegalArgumentException for a
            // string it cannot read. An empty value leaves that color unchanged.
            if (!TextUtils.isEmpty(text_color)) {
                textView.setTextColor(Color.parseColor(text_color));
            }
            if (!TextUtils.isEmpty(bg_color)) {
                drawable.setColor(Color.parseColor(bg_color));
            }
            // Both branches use the same 16dp corner radius. Only the colors differ.
            drawable.setCornerRadius(CommentUtils.dpToPx(16));
            textView.setBackground(drawable);
        } else {
            if (!TextUtils.isEmpty(bg_color)) {
                textView.setTextColor(Color.parseColor(bg_color));
            }
            if (!TextUtils.isEmpty(text_color)) {
                drawable.setColor(Color.parseColor(text_color));
            }
            drawable.setCornerRadius(CommentUtils.dpToPx(16));
            textView.setBackground(drawable);
        }
    }


    public int getCheckPos(){
        return checkPos;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
}
