/*
 * Shows mall search results as rows with a name, a description, a price, a cover image and a
 * self-sold badge. Each occurrence of the current keyword in the name and description is shown in
 * an orange font through Html.fromHtml. Both the add button and the row tap report the MallSearch
 * item to the listener the caller set.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MallSearch;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MallSearchAdapter extends BaseQuickAdapter<MallSearch, BaseViewHolder> {

    private String keyWord;
    private OnItemClickListener onItemClickListener;
    private OnAddClickListener onAddClickListener;

    public MallSearchAdapter() {
        // Starts with an empty list, which BaseQuickAdapter fills later.
        super(R.layout.item_mall_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MallSearch item) {
        // Only the price keeps this plain text. The name and description are replaced on the next
        // lines by their highlighted versions.
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_describe, item.getGoods_desc())
                .setText(R.id.tv_price, item.getPrice());

        // The keyword must be set before binding. Each literal, case-sensitive match gets wrapped
        // in a font tag, and newlines become <br /> because Html.fromHtml treats raw newlines as
        // spaces. For example, "apple pie" with "pie" gives "apple <font
        // color='#FF7408'>pie</font>".
        helper.setText(R.id.tv_name, Html.fromHtml(item.getGoods_name().replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>").replace("\n", "<br />")));
        helper.setText(R.id.tv_describe, Html.fromHtml(item.getGoods_desc().replace(keyWord, "<font color='#FF7408'>" + keyWord + "</font>").replace("\n", "<br />")));

        // The badge is shown only when cooperation_model is 1, and is hidden on every other row,
        // including recycled ones.
        helper.getView(R.id.iv_is_sell_by_self).setVisibility(item.getCooperation_model() == 1 ? View.VISIBLE : View.GONE);
        // Loads the cover image with a default image as the placeholder.
        GlideManager.loadImg(item.getCover_image(), (ImageView) helper.getView(R.id.iv_cover_image), R.mipmap.def_shallow);
        // Both listeners are read at click time, and both need to be set before a row is tapped.
        helper.getView(R.id.iv_add).setOnClickListener(v -> onAddClickListener.onClick(v, item));
        helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, item));
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnAddClickListener {
        void onClick(View v, MallSearch item);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, MallSearch item);
    }
}
