/*
 * Manages a picker grid of up to maxSize photos or videos, local or already uploaded, with a
 * trailing add tile while there is room. mMediaList holds only the real media. Each change
 * rebuilds a display list from it, appends an isAdd placeholder when the count is below maxSize,
 * and hands that copy to setNewData. The delete icon removes the tapped entry through delete. The
 * add tile calls the host through CallBack.onAdd, so the host can pick media and then call
 * addMediaList.
 */
package com.bs.feifubao.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Media;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridMediaAdapter extends BaseQuickAdapter<Media, BaseViewHolder> {
    /**
     * Cap on real media; once the count reaches it, no add tile is appended.
     */
    private int maxSize;
    /**
     * Holds real media only, never the add placeholder, and getMediaList returns this live list
     * rather than a copy.
     */
    private List<Media> mMediaList = new ArrayList<>();
    private CallBack callBack;

    public GridMediaAdapter(int maxSize, CallBack callBack) {
        super(R.layout.item_grid_media, new ArrayList<>());
        this.maxSize = maxSize;
        this.callBack = callBack;
    }

    /**
     * Counts videos among real media, judging local items by MIME type and network items by their
     * isVideo flag, and skips entries whose media object is null.
     */
    public int getVideoCount() {
        int count = 0;
        for (Media media : mMediaList) {
            if (!media.isAdd) {
                if (media.isLocal) {
                    if (media.localMedia != null && PictureMimeType.isHasVideo(media.localMedia.getMimeType())) {
                        count++;
                    }
                } else {
                    if (media.netMedia != null && media.netMedia.isVideo) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    public int getMediaCount() {
        return mMediaList.size();
    }

    /**
     * Replaces all media. With maxSize 9, passing 9 items shows nine tiles and no add tile, while
     * passing 8 shows nine tiles with the add tile last.
     */
    public void setMediaList(List<Media> list) {
        mMediaList.clear();
        mMediaList.addAll(list);
        List<Media> res = new ArrayList<>(list);
        if (mMediaList.size() < maxSize) {
            Media addMedia = new Media();
            addMedia.isAdd = true;
            res.add(addMedia);
        }
        setNewData(res);
    }

    /**
     * Appends without trimming to maxSize, and the add tile disappears once the total reaches the
     * cap.
     */
    public void addMediaList(List<Media> list) {
        mMediaList.addAll(list);
        List<Media> res = new ArrayList<>(mMediaList);
        if (mMediaList.size() < maxSize) {
            Media addMedia = new Media();
            addMedia.isAdd = true;
            res.add(addMedia);
        }
        setNewData(res);
    }

    /**
     * pos is a display position. Because the add tile is always last, positions of real media
     * equal their indices in mMediaList, and the add tile's position falls past the end and is
     * ignored.
     */
    public void delete(int pos) {
        if (pos < 0 || pos >= mMediaList.size()) {
            return;
        }
        mMediaList.remove(pos);
        List<Media> res = new ArrayList<>(mMediaList);
        if (mMediaList.size() < maxSize) {
            Media addMedia = new Media();
            addMedia.isAdd = true;
            res.add(addMedia);
        }
        setNewData(res);
    }

    @Override
    protected void convert(BaseViewHolder helper, Media item) {
        ImageView ivMedia = helper.getView(R.id.iv);
        ImageView ivDel = helper.getView(R.id.iv_del);
        ImageView tagVideos = helper.getView(R.id.tag_videos);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        // For the add tile, the image, delete icon and video marker are hidden so only the add
        // icon shows.
        if (item.isAdd) {
            ivAdd.setVisibility(View.VISIBLE);
            ivMedia.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
            tagVideos.setVisibility(View.GONE);

        } else {
            if (item.isLocal) {
                ivAdd.setVisibility(View.GONE);
                ivMedia.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.VISIBLE);

                LocalMedia media = item.localMedia;
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    return;
                }
                String path;
                // Chooses the file to show: the cropped file when cropped but not compressed, the
                // compressed file whenever compressed, and otherwise the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                // A content-scheme path is loaded as a Uri only when the original is shown;
                // cropped or compressed paths are passed as plain strings.
                RequestBuilder builder = Glide.with(mContext)
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivMedia);
                tagVideos.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            } else {
                ivAdd.setVisibility(View.GONE);
                ivMedia.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.VISIBLE);
                final Media.NetMedia media = item.netMedia;
                if (media == null) {
                    return;
                }
                tagVideos.setVisibility(media.isVideo ? View.VISIBLE : View.GONE);
                // Network items load their cover URL, so a video appears as its cover image with
                // the video marker shown.
                RequestBuilder builder = Glide.with(mContext).load(media.cover)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivMedia);
            }
        }
        // The holder's adapter position is read at tap time, so the correct entry is removed even
        // after earlier deletions have shifted the rows.
        ivDel.setOnClickListener(v -> {
            delete(helper.getAdapterPosition());
        });
        ivAdd.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onAdd();
            }
        });
    }

    public List<Media> getMediaList() {
        return mMediaList;
    }

    /**
     * Host hook called when the add tile is tapped.
     */
    public interface CallBack {
        void onAdd();
    }
}
