/*
 * Drives a RecyclerView form in which each purchased item gets a star rating, a text comment and a
 * grid of pictures. Every edit is written straight back into the bound CommentGoods object, so the
 * adapter's data list holds the form's state. Picture taps are reported through
 * OnSelectPicListener with both the item position and the picture position, and the add-picture
 * button is registered as a child click for the adapter's item-child click listener.
 */
package com.bs.feifubao.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.CommentGoods;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;

public class CommentGoodsAdapter extends BaseQuickAdapter<CommentGoods, BaseViewHolder> {
    private OnSelectPicListener onSelectPicListener;

    public CommentGoodsAdapter(OnSelectPicListener l) {
        super(R.layout.item_comment_goods, new ArrayList<>());
        this.onSelectPicListener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentGoods item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.image, ivIcon, 4, R.mipmap.mall_default_icon);
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_attributes, item.attributes);
        BaseRatingBar rating = helper.getView(R.id.rating);
        // The recycled view still holds the listener of its previous item; clearing it first stops
        // setRating from writing this item's value into that earlier item.
        rating.setOnRatingChangeListener(null);
        rating.setRating(item.rating);
        rating.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                item.rating = rating;
            }
        });
        EditText etComment = helper.getView(R.id.et_comment);
        // The previous bind's watcher is kept in the tag under R.id.et_comment. Removing it before
        // setText stops the new text from overwriting the previous item's comment and keeps
        // watchers from piling up.
        Object oldWatcher = etComment.getTag(R.id.et_comment);
        if (oldWatcher instanceof TextWatcher) {
            etComment.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etComment.setText(item.comment);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.comment = s.toString();
            }
        };
        etComment.addTextChangedListener(watcher);
        etComment.setTag(R.id.et_comment, watcher);
        helper.addOnClickListener(R.id.iv_add_pic);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // A new three-column layout and picture adapter are created on every bind, fed from this
        // item's picList.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        UploadCommentPicAdapter adapter = new UploadCommentPicAdapter();
        rvPic.setAdapter(adapter);
        adapter.setNewData(item.picList);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Removes the picture from the item's own list, then redraws the whole outer list
                // so this row rebinds its grid from picList.
                item.picList.remove(position);
                notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            if (onSelectPicListener != null) {
                // getAdapterPosition is read at tap time, so it reflects the row's current
                // position rather than the one at bind time.
                onSelectPicListener.onClick(helper.getAdapterPosition(), position);
            }
        });
    }

    public interface OnSelectPicListener {
        void onClick(int goodPosition, int position);
    }
}
