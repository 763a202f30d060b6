// Stand-in for the ad dialog library (com.uuch.adlibrary), not served: only the members the app uses.
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that pages through ad images (loaded with Glide) over a close button. Tapping an image
 * calls the OnImageClickListener with the image view, whose tag is the ad's position (Integer),
 * and the AdInfo.
 */
public class AdManager {
    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo adInfo);
    }

    private final Activity activity;
    private final List<AdInfo> adInfos;
    private OnImageClickListener onImageClickListener;
    private Dialog dialog;

    public AdManager(Activity activity, List<AdInfo> adInfos) {
        this.activity = activity;
        this.adInfos = adInfos == null ? new ArrayList<>() : adInfos;
    }

    public AdManager setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    public void showAdDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adInfos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setTag(position);
                Glide.with(activity).load(adInfos.get(position).getImageUrl()).into(image);
                image.setOnClickListener(v -> {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(v, adInfos.get(position));
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75f);
        content.addView(pager, new LinearLayout.LayoutParams(width, (int) (width * 4f / 3f)));

        TextView close = new TextView(activity);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismissAdDialog());
        int size = (int) (48 * density);
        content.addView(close, new LinearLayout.LayoutParams(size, size));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void dismissAdDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
