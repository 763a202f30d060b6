// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls. Thumbnails are loaded by the served Glide.
package cn.bingoogolapple.photopicker.widget;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The photos being chosen, as a grid of thumbnails followed by a "+" tile while more may be
 * added. When editable each photo has a delete mark; when sortable a photo can be long-pressed
 * and dragged onto another place. Taps, deletes and moves are told to the delegate, which
 * changes the data (removeItem, addMoreData) as it sees fit.
 */
public class BGASortableNinePhotoLayout extends NineGrid {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int maxItemCount = 9;
    private boolean editable = true;
    private boolean plusEnable = true;
    private boolean sortable = true;
    private int plusDrawableResId;
    private boolean deleteDrawableOverlapQuarter;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        // The library reads its layout attributes here (max count, editable, plus, sortable,
        // delete and plus drawables), while this stub reads none of them, so these fields keep
        // their field defaults until a setter is called.
        super(context, attrs);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        rebuild();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
        }
        rebuild();
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            rebuild();
        }
    }

    public void setMaxItemCount(int count) {
        maxItemCount = count;
        rebuild();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        rebuild();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        rebuild();
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
        rebuild();
    }

    /** Whether the delete mark sticks out of its photo's corner by a quarter of its size. */
    public void setDeleteDrawableOverlapQuarter(boolean overlapQuarter) {
        deleteDrawableOverlapQuarter = overlapQuarter;
        setClipChildren(!overlapQuarter);
        rebuild();
    }

    public void setPlusDrawableResId(int resId) {
        plusDrawableResId = resId;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(photoTile(i));
        }
        if (editable && plusEnable && data.size() < maxItemCount) {
            addView(plusTile());
        }
        requestLayout();
    }

    private View photoTile(final int position) {
        final String photo = data.get(position);
        FrameLayout tile = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(photo).centerCrop().into(image);
        tile.setOnClickListener(v -> {
            if (delegate != null) delegate.onClickNinePhotoItem(this, v, position, photo, data);
        });
        if (editable) {
            // The library shows a drawable as the delete mark, which a layout attribute can set,
            // while here the mark is always a white × drawn as text.
            TextView delete = new TextView(getContext());
            delete.setText("\u00D7");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0x99000000);
            int size = Math.round(20 * getResources().getDisplayMetrics().density);
            tile.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            if (deleteDrawableOverlapQuarter) {
                tile.setClipChildren(false);
                delete.setTranslationX(size / 4f);
                delete.setTranslationY(-size / 4f);
            }
            delete.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, position, photo, data);
            });
            if (sortable) {
                tile.setOnLongClickListener(v -> v.startDragAndDrop(ClipData.newPlainText("position", String.valueOf(position)),
                        new View.DragShadowBuilder(v), position, 0));
                tile.setOnDragListener((v, event) -> {
                    if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof Integer) {
                        int from = (Integer) event.getLocalState();
                        if (from != position && from < data.size()) {
                            data.add(position, data.remove(from));
                            rebuild();
                            if (delegate != null) delegate.onNinePhotoItemExchanged(this, from, position, data);
                        }
                    }
                    return true;
                });
            }
        }
        return tile;
    }

    private View plusTile() {
        View plus;
        if (plusDrawableResId != 0) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(plusDrawableResId);
            plus = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText("+");
            text.setTextSize(32);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            text.setBackgroundColor(0xFFEEEEEE);
            plus = text;
        }
        plus.setOnClickListener(v -> {
            if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
        });
        return plus;
    }
}
