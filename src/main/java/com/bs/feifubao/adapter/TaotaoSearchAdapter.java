/*
 * Binds search results to rows showing product name, seller name, avatar, a struck-through old
 * price, a numeric price and a cover image, with the current keyword highlighted in both names.
 * setKeyWord must be called before rows are bound, because convert inserts keyWord into HTML.
 * Whole-row taps go to this class's own OnItemClickListener with the item. The chat icon is a
 * child click for the host.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoSearch;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.fabiomsr.moneytextview.MoneyTextView;

public class TaotaoSearchAdapter extends BaseQuickAdapter<TaotaoSearch, BaseViewHolder> {
    private String keyWord;
    private OnItemClickListener onItemClickListener;

    public TaotaoSearchAdapter() {
        super(R.layout.item_taotao_search, new ArrayList<TaotaoSearch>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoSearch item) {
        // These plain texts are overwritten further down by the highlighted versions.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_user_name, item.getUser_name());
        GlideManager.loadCircleImg(item.getUser_photo(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.def_shallow);//对方头像

        ((TextView) helper.getView(R.id.tv_old_price)).setPaintFlags(((TextView) helper.getView(R.id.tv_old_price)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        // sold_price has the peso sign stripped and is parsed as a float, e.g. "₱1299.50" becomes
        // 1299.5; a non-numeric value is ignored and leaves the price view as it was.
        try {
            ((MoneyTextView) helper.getView(R.id.tv_price)).setAmount(Float.parseFloat(item.getSold_price().replace("₱", "")));
        } catch (NumberFormatException e) {
        }

        // Each keyword match is wrapped in an orange font tag, and newlines become <br /> so line
        // breaks survive HTML rendering; e.g. with keyword "bag", "red bag" shows "bag" in orange.
        helper.setText(R.id.tv_name, Html.fromHtml(item.getName().replace(keyWord, "<font color='#FF7408'>" + keyWord
                + "</font>").replace("\n", "<br />")));
        helper.setText(R.id.tv_user_name, Html.fromHtml(item.getUser_name().replace(keyWord, "<font color='#FF7408'>" + keyWord
                + "</font>").replace("\n", "<br />")));
        // A video cover takes priority; otherwise the first product image is used, so an item
        // without a video cover needs at least one entry in its image list.
        if (!TextUtils.isEmpty(item.getCover_video())) {
            GlideManager.loadImg(item.getCover_video(), (ImageView) helper.getView(R.id.iv_cover_image), R.mipmap.def_shallow);
        } else {
            GlideManager.loadImg(item.getImages().get(0), (ImageView) helper.getView(R.id.iv_cover_image), R.mipmap.def_shallow);
        }

        // The row click is set directly on itemView instead of through the base adapter's item
        // click, and each bind replaces the listener from the previous bind.
        helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, item));
        helper.addOnClickListener(R.id.iv_user_chat);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TaotaoSearch search);
    }
}
