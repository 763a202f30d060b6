/*
 * Shows a list of image addresses as a swipeable pager with a "current/total" counter.
 * actionToActivity packs the list and the start index into the "images" and "pos" extras, and
 * onCreate reads them back to open the pager at that page. As the user swipes, the page listener
 * keeps currentPos and the counter in step.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ImagePreviewAdapter;
import com.bs.feifubao.view.HackyViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 带预览功能的展示图片
 */

public class ImagePreviewActivity extends AppCompatActivity {
    private HackyViewPager mViewPager;
    private TextView mTvPager;
    /**
     * Image addresses read from the "images" extra; the adapter shows them and its size is the
     * counter's total.
     */
    private ArrayList<String> images; //传递过来的集合
    /**
     * Zero-based index of the visible page; it starts from the "pos" extra and is then updated on
     * each page change.
     */
    private int currentPos; //当前位置
    private ImagePreviewAdapter mAdapter;
    private ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        ImmersionBar.with(this)
                .titleBar(R.id.fl_title)
                .init();

        mIvBack = findViewById(R.id.iv_back);
        mViewPager = findViewById(R.id.viewPager);
        mTvPager = findViewById(R.id.tv_pager);
        mIvBack.setVisibility(View.GONE);

        Intent intent = getIntent();
        images = intent.getStringArrayListExtra("images");
        // Falls back to the first page when the caller sent no "pos" extra.
        currentPos = intent.getIntExtra("pos", 0);
        mAdapter = new ImagePreviewAdapter(this, images, true);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPos);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                // The int addition runs before the string joins, so position 2 of 5 images shows
                // "3/5".
                mTvPager.setText(currentPos+1+"/"+images.size());
            }
        });
        // Sets the first label by hand, because onPageSelected is not called for the page shown at
        // start.
        mTvPager.setText(currentPos+1+"/"+images.size());

        mIvBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds, but does not start, the Intent this screen expects; pos is the zero-based page to
     * open first.
     */
    public static Intent actionToActivity(Context context, ArrayList<String> images, int pos){
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("pos", pos);
        return intent;
    }
}
