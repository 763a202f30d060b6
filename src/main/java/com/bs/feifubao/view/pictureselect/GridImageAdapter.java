/*
 * Backs a RecyclerView photo grid over a list of LocalMedia, and adds one extra add tile while the
 * list holds fewer than selectMax items. getItemCount and getItemViewType together place that tile
 * at the position equal to the list size, right after the last picture. onBindViewHolder links the
 * add tile to the add listener and gives each picture tile a delete button, optional click and
 * long-click listeners and a chosen file path. getData and setList share the list with callers, so
 * their edits show only after they notify the adapter.
 */
package com.bs.feifubao.view.pictureselect;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    /**
     * View type returned for the trailing add tile at position list.size().
     */
    public static final int TYPE_CAMERA = 1;//  item类型

    public static final int TYPE_PICTURE = 2;//  item类型
    private LayoutInflater mInflater;


    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Upper bound on pictures; once the list reaches it the add tile is dropped. It stays 9 until
     * setSelectMax is called.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        /**
         * 添加照片
         */
        void onAddPicClick();
    }

    /**
     * 删除图片
     */
    public void delete(int position) {
        // Tells RecyclerView about the removal and that every later row changed, so those holders
        // rebind with their shifted positions. NO_POSITION or an index past the end is ignored,
        // and any exception is printed, not thrown.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                //更新列表
                notifyItemRemoved(position);
                //更新位置
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Unlike delete, this only edits the list and sends no notify call, so the grid shows the
        // old rows until the caller notifies the adapter.
        if ((list != null) && (position < list.size())) {

            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 rows, the last being the add tile; 9
        // pictures give 9 rows and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }


    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 是否为添加按钮的位置
     *
     * @param position 位置
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add tile sits one past the last picture; with an empty list that is position 0, so
        // only the add tile shows.
        return position == size;
    }

    @Override
    public void onBindViewHolder(GridImageAdapter.ViewHolder holder, int position) {
        //未达上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // On the add tile the delete badge is INVISIBLE, so it keeps its layout space, and a
            // tap calls the listener passed to the constructor.
            holder.mImg.setImageResource(R.drawable.ic_add_image_new);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time, not taken from the bind, because earlier
                // deletions shift rows after this holder was bound.
                int position1 = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (position1 != RecyclerView.NO_POSITION && list.size() > position1) {
                    list.remove(position1);
                    notifyItemRemoved(position1);
                    notifyItemRangeChanged(position1, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // A null media entry or empty path stops binding here, after the delete button is
            // wired, so no image or duration is set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = "";
            // Cut but not compressed uses the cut path; any compressed media uses the compressed
            // path, even if also cut; otherwise the original path is used. Example: isCut true and
            // isCompressed true gives getCompressPath.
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
            long duration = media.getDuration();
            // The duration label shows for video MIME types and is forced visible for audio below.
            // For other media it is hidden, though its text is still set.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only an original path with a content scheme is parsed to a Uri; cut or
                // compressed paths reach Glide as strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            // itemView 的点击事件
            if (mItemClickListener != null) {
                // Listeners are attached only to picture tiles, and only if one was set before
                // binding; they report the holder's current adapter position.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                });
            }
        }
    }

    /**
     * Holds the image, delete badge and duration label, looked up once from gv_filter_image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Takes effect on the next getItemCount; no notify call is sent here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object itself; call a notify method afterwards so the grid redraws.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
