// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls. Thumbnails are loaded by the served Glide.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.model.ImageItem;

/**
 * Shows up to nine photos (a video's cover with a play mark) in a grid. With more than nine the
 * ninth tile shows how many more there are and a tap on it is reported as onClickExpand.
 */
public class BGANinePhotoLayout extends NineGrid {
    private static final int MAX = 9;

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, ImageItem model, List<ImageItem> models);
    }

    private final ArrayList<ImageItem> data = new ArrayList<>();
    private Delegate delegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        // The library reads its own layout attributes here (spacing, corner radius, placeholder,
        // one photo shown large), while this stub reads none of them, so a single photo gets an
        // ordinary tile.
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<ImageItem> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        removeAllViews();
        int shown = Math.min(MAX, data.size());
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final ImageItem item = data.get(i);
            FrameLayout tile = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(item.getPath()).centerCrop().into(image);
            final boolean expand = i == MAX - 1 && data.size() > MAX;
            if (expand || item.isVideo()) {
                TextView mark = new TextView(getContext());
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(Color.WHITE);
                mark.setTextSize(20);
                mark.setText(expand ? "+" + (data.size() - MAX) : "\u25B6");
                mark.setBackgroundColor(expand ? 0x80000000 : Color.TRANSPARENT);
                tile.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            tile.setOnClickListener(v -> {
                if (delegate == null) return;
                if (expand) {
                    delegate.onClickExpand(this, v, position, item, data);
                } else {
                    delegate.onClickNinePhotoItem(this, v, position, item, data);
                }
            });
            addView(tile);
        }
        requestLayout();
    }
}
