/*
 * Shows picked media in a RecyclerView grid, with one extra add tile at the end while fewer than
 * selectMax items are held. The item count and view type both come from the list size: the
 * position equal to the size is the add tile, which calls the add-picture listener, and every
 * lower position binds a thumbnail, a duration label and a delete button. The delete button and
 * delete() remove from the same list and then notify, so later rows rebind. setList keeps the
 * given list itself, and neither setList nor remove() notifies, so callers must refresh the view
 * after using them.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.view.pictureselect.OnItemClickListener;
import com.bs.feifubao.view.pictureselect.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintGridImageAdapter extends RecyclerView.Adapter<ComplaintGridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts empty; setList swaps in the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on media count: at this size the add tile is dropped from the item count.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE marks a media row; both types
     * inflate the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private OnItemClickListener mItemClickListener;

    private OnItemLongClickListener mItemLongClickListener;

    /**
     * Only read when the count is next queried; nothing is redrawn here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The listener is called when the add tile is tapped, so it must not be null.
     */
    public ComplaintGridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * No change notification is sent, so the caller must call a notify method afterwards.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * On null this returns a new empty list that the adapter does not keep, so adding to it
     * changes nothing here.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Only the upper bound is checked, and no notification is sent.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Rejects NO_POSITION (-1) and out-of-range indexes, then notifies removal plus a range change
     * so the rows after it rebind; any exception is printed and ignored.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 media give 4 rows (3 pictures plus the add tile), and 9
        // media give 9 rows with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits one past the last media item, where position equals the list size.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_complaint_grid_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add tile hides the delete icon with INVISIBLE, so the icon keeps its layout space.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            // Reads the holder's position when tapped, not the bound position, because earlier
            // deletions shift the rows.
            holder.mIvDel.setOnClickListener(view -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1, 需判断以避免下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }

            });
            LocalMedia media = list.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                int mediaType = media.getChooseModel();
                final String path;
                // If the media was cut but not compressed, the cut path is used. Any compressed
                // media uses the compress path, since the extra clause in the next branch is
                // already covered by isCompressed(). Otherwise the original path is used.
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
                // Shown for video mime types and hidden otherwise; audio then forces it visible
                // with an audio icon instead of the video one.
                holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
                if (mediaType == SelectMimeType.ofAudio()) {
                    holder.tvDuration.setVisibility(View.VISIBLE);
                    holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
                } else {
                    holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
                }
                holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
                if (mediaType == SelectMimeType.ofAudio()) {
                    holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
                } else {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.app_color_f6);
                    // Untouched content-scheme paths are loaded as a Uri, while cut or compressed
                    // results are loaded as plain path strings.
                    Glide.with(holder.itemView.getContext())
                            .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                            .apply(options)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.mImg);
                }
                //itemView 的点击事件
                if (mItemClickListener != null) {
                    // Listeners are attached only if they were set before this bind, and they read
                    // the position at tap time.
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                    });
                }

                if (mItemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    });
                }
            }
        }
    }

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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }
}
