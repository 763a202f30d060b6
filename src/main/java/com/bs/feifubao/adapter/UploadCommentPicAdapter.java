/*
 * Shows each picked comment image as a thumbnail with rounded corners and a delete button whose
 * taps reach the adapter's child click listener.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 上传评论图片
 */
public class UploadCommentPicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public UploadCommentPicAdapter() {
        super(R.layout.item_upload_comment_pic, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);

        // Loads from the compressed file path rather than the original one, with a corner radius
        // of 4.
        GlideManager.loadRoundImg(item.getCompressPath(), ivPic, 4);

        // Registers the delete icon so its taps are reported with this row's position.
        helper.addOnClickListener(R.id.iv_del);
    }
}
