/*
 * Shows a looping image carousel with a row of dot indicators, a name label and tag chips, and
 * advances the page on a timer. setImageResources builds one dot per URL and gives the URLs to an
 * adapter whose page count is effectively unbounded; each page position is reduced modulo the URL
 * count. Touch events and scroll-state changes on the pager stop and restart the timer through one
 * shared Handler. Each newly selected page recolours the dots, toggles layout_add and reports the
 * index to the caller's listener, which also loads every image and handles clicks.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import java.util.ArrayList;

public class VisaImageCycleView extends LinearLayout {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 图片轮播视图
     */
    private ViewPager mAdvPager = null;
    /**
     * Rebuilt on each non-empty setImageResources call, replacing the pager's previous adapter.
     */
    private ImageCycleAdapter mAdvAdapter;

    /**
     * 滚动图片视图
     */
    private ImageView mImageView = null;

    /**
     * 滚动图片指示视图列表
     */
    private ImageView[] mImageViews = null;

    /**
     * 手机密度
     */
    private float mScale;

    public VisaImageCycleView(Context context) {
        super(context);
        init(context);
    }

    public VisaImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Density turns the dp sizes of the indicator dots into pixels.
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(
                R.layout.visa_cycle_img, this);

        mAdvPager = (ViewPager) findViewById(R.id.adv_pager);

        mGroup = (ViewGroup) findViewById(R.id.circles);
        layout_add = findViewById(R.id.layout_add);
        layout_tag = findViewById(R.id.layout_tag);
        tv_name = findViewById(R.id.tv_name);
        // No line in this class sets the dot row visible again, so the dots are built and
        // recoloured but stay hidden.
        mGroup.setVisibility(GONE);

        /**
         * 设置图片滚动监听
         */
        mAdvPager.addOnPageChangeListener(new GuidePageChangeListener());

        /**
         * 设置按下和释放事件
         */
        mAdvPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than ACTION_UP or ACTION_CANCEL pauses auto-cycling, and
                // ACTION_UP or ACTION_CANCEL restarts it. Returning false lets the pager still
                // handle the swipe.
                if (event.getAction() != MotionEvent.ACTION_UP
                        && event.getAction() != MotionEvent.ACTION_CANCEL) {
                    /**
                     * 停止图片滚动
                     */
                    stopImageTimerTask();
                } else {
                    /**
                     * 开始图片滚动
                     */
                    startImageTimerTask();
                }
                return false;
            }
        });
    }

    /**
     * 装填图片数据
     *
     * @param imageUrl
     * @param imageCycleViewListener
     */
    public void setImageResources(String[] imageUrl, ImageCycleViewListener imageCycleViewListener, String name, String[] tag) {

        // A null or empty URL array only hides this view, leaving the previous pages, dots and
        // timer as they were.
        if (imageUrl != null && imageUrl.length > 0) {
            setVisibility(VISIBLE);
            tv_name.setText(name);

            // A null tag array throws inside this block and is caught, so the name still shows and
            // the tag row stays empty.
            try {
                layout_tag.removeAllViews();
                for (int i = 0; i < tag.length; i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.visa_tag_layout2, null);
                    TextView tv = view.findViewById(R.id.xy_detail_tag_tv);
                    tv.setText(tag[i]);
                    layout_tag.addView(view, i);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 清除视图组所有View
            mGroup.removeAllViews();
            // 广告数量
            final int imageCount = imageUrl.length;
            // 广告视图集合
            mImageViews = new ImageView[imageCount];
            // With density 2.0 each dot is (int)(2*8+0.5)=16 by (int)(2*2+0.5)=4 pixels with
            // (int)(2*3+0.5)=6 pixels of padding; the 10 pixel left margin is not scaled by
            // density.
            for (int i = 0; i < imageCount; i++) {
                mImageView = new ImageView(mContext);
                int imageParams = (int) (mScale * 3 + 0.5f);// XP与DP转换，适应不同分辨率
                int imagePadding = (int) (mScale * 3 + 0.5f);
                LayoutParams layoutParams = new LayoutParams((int) (mScale * 8 + 0.5f),
                        (int) (mScale * 2 + 0.5f));
                layoutParams.leftMargin = 10;
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageView.setLayoutParams(layoutParams);
                mImageView.setPadding(imageParams, imagePadding, imageParams,
                        imagePadding);
                mImageViews[i] = mImageView;

                if (i == 0) {
                    // 默认选中第一张图片
                    mImageViews[i].setBackgroundResource(R.drawable.shape_spot_indicator_focus);
                } else {
                    mImageViews[i]
                            .setBackgroundResource(R.drawable.shape_spot_indicator_blur);
                }

                // 添加滚动图片指示视图
                mGroup.addView(mImageViews[i]);
            }

            // Stored in the field because onPageSelected reads this field, not the adapter's copy.
            this.imageCycleViewListener = imageCycleViewListener;
            //设置适配器
            mAdvAdapter = new ImageCycleAdapter(mContext, imageUrl,
                    this.imageCycleViewListener);
            mAdvPager.setAdapter(mAdvAdapter);
            // 默认选中第一张图片
            imageCycleViewListener.onColorClick(mAdvPager.getCurrentItem());
            // 开始图片滚动
            startImageTimerTask();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 开始滚动
     */
    public void startImageCycle(){
        startImageTimerTask();
    }

    /**
     * 停止滚动
     */
    public void pushImageCycle(){
        // Only stops the timer; the current page stays where it is.
        stopImageTimerTask();
    }

    /**
     * 开始轮播(手动控制自动轮播与否，便于资源控制)
     */
    private void startImageTimerTask() {
        // Before setImageResources has built the dots there is nothing to cycle.
        if (mImageViews == null) {
            return;
        }
        // A single image never cycles, since the timer is only posted for two or more.
        if(mImageViews.length > 1) {
            // 清除
            stopImageTimerTask();
            // 开始轮播
            mHandler.postDelayed(mImageTimerTask, 6000);
        }
    }

    /**
     * 停止轮播(手动控制自动轮播与否，便于资源控制)
     */
    private void stopImageTimerTask() {
        // startImageTimerTask calls this before posting, so isStop is true after every start as
        // well as every stop.
        isStop = true;
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * The no-argument Handler runs posted tasks on the Looper of the thread that builds this view.
     */
    private Handler mHandler = new Handler();

    /**
     * 图片自动轮播Task
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            // Advancing one raw position never reaches the end, because the adapter's count is
            // Integer.MAX_VALUE.
            if (mImageViews != null) {
                // 切换到下一张图片
                mAdvPager.setCurrentItem(mAdvPager.getCurrentItem()+1);
                // isStop is true after any start, so this repost is skipped; the next advance is
                // scheduled instead when the pager settles idle and startImageTimerTask posts it
                // after 6000 ms.
                if(!isStop){
                    mHandler.postDelayed(mImageTimerTask, 3000);
                }
            }
        }
    };

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once a swipe or automatic move settles, the timer is rescheduled, which keeps
            // cycling going.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Raw positions wrap onto the images, so position 7 with three images selects dot 1.
            int selectId = position % mImageViews.length;
            mImageViews[selectId].setBackgroundResource(R.drawable.shape_spot_indicator_focus);
            for (int i = 0; i < mImageViews.length; i++) {
                if (selectId != i) {
                    mImageViews[i].setBackgroundResource(R.drawable.shape_spot_indicator_blur);
                }
            }
            Log.i("ywl","tag"+selectId);
            initTag(selectId);
            // Uses the listener stored by setImageResources, which must have run before any page
            // is selected.
            imageCycleViewListener.onColorClick(selectId);
        }

    }

    private ViewGroup mGroup;
    /**
     * Set by every stop and never cleared, so it blocks the task's own 3000 ms repost.
     */
    private boolean isStop;

    /**
     * 轮播图片监听接口
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);

        void onColorClick(int position);
    }

    private ImageCycleViewListener imageCycleViewListener;

    /**
     * 轮播适配器
     *
     */
    private class ImageCycleAdapter extends PagerAdapter {
        /**
         * 图片视图缓存列表
         */
        private ArrayList<ImageView> mImageViewCacheList;

        /**
         * 图片资源列表
         */
        private String[] mAdList = {};

        /**
         * 广告图片点击监听
         */
        private ImageCycleViewListener mImageCycleViewListener;

        private Context mContext;

        public ImageCycleAdapter(Context context, String[] adList,
                                 ImageCycleViewListener listener) {
            mContext = context;
            mAdList = adList;
            mImageCycleViewListener = listener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            // 设置成最大，使用户看不到边界
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int rawPosition) {
            // Warning：不要在这里调用removeView
            int position = rawPosition % mAdList.length;
            // Pages map to URLs by modulo, so raw position 5 with three URLs shows mAdList[2].
            String imageUrl = mAdList[position];
            ImageView imageView = null;
            // Views released by destroyItem are reused first; a new one is made only when the
            // cache is empty.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // 设置图片点击监听
            final int pos = position;
            // The click reports the reduced index, so every raw position showing the same image
            // reports the same number.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(pos, v);
                }
            });
            // A reused view keeps its previous picture until the caller's displayImage replaces
            // it.
            mImageCycleViewListener.displayImage(imageUrl, imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            // The container is this pager, so the view is detached before it is cached; a view
            // still attached could not be added again in instantiateItem.
            mAdvPager.removeView(view);
            mImageViewCacheList.add(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView.
            return view == object;
        }
    }

    private LinearLayout layout_tag;
    private LinearLayout  layout_add;
    private TextView  tv_name;
    /**
     * Only the first image index shows layout_add; any other index hides it.
     */
    private void initTag(int position){
        if(position == 0){
            layout_add.setVisibility(VISIBLE);
        }else{
            layout_add.setVisibility(GONE);
        }
    }
}
