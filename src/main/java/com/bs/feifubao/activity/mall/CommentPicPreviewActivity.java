/*
 * Shows a review's photos in a swipeable pager, with the reviewer, the chosen attributes and the
 * review text. actionToActivity puts the image list, the start index and the texts into the
 * intent, and onCreate reads them back. A "current/total" label follows the selected page.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ImagePreviewAdapter;
import com.bs.feifubao.view.HackyViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CommentPicPreviewActivity extends AppCompatActivity {

    private HackyViewPager mViewPager;
    private TextView mTvPager;
    private ImageView mIvBack;
    private TextView mTvUser;
    private TextView mTvAttributes;
    private TextView mTvContent;

    /**
     * The zero-based index of the page; the label shows it one-based.
     */
    private int currentPos;

    private ImagePreviewAdapter mAdapter;
    private ArrayList<String> images;

    private String user;
    private String attributes;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_pic_preview);

        ImmersionBar.with(this)
                .titleBar(R.id.fl_title)
                .init();

        mViewPager = findViewById(R.id.viewPager);
        mTvPager = findViewById(R.id.tv_pager);
        mIvBack = findViewById(R.id.iv_back);
        mTvUser = findViewById(R.id.tv_user);
        mTvAttributes = findViewById(R.id.tv_attributes);
        mTvContent = findViewById(R.id.tv_content);

        Intent mIntent = getIntent();
        // Defaults to the first image when no position is given.
        currentPos = mIntent.getIntExtra("pos", 0);
        // images.size() is read below, so the intent must carry this list.
        images = mIntent.getStringArrayListExtra("images");

        user = mIntent.getStringExtra("user");
        attributes = mIntent.getStringExtra("attributes");
        content = mIntent.getStringExtra("content");
        mTvUser.setText(user);
        mTvAttributes.setText(attributes);
        mTvContent.setText(content);

        mAdapter = new ImagePreviewAdapter(CommentPicPreviewActivity.this, images);
        mViewPager.setAdapter(mAdapter);
        // The start page is set before the listener is added, so it does not trigger
        // onPageSelected; the label is set by hand afterwards.
        mViewPager.setCurrentItem(currentPos);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                // The addition happens before the string join, so position 0 of 5 images shows
                // "1/5".
                mTvPager.setText(currentPos + 1 + "/" + images.size());
            }
        });

        mTvPager.setText(currentPos + 1 + "/" + images.size());

        mIvBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Packs the image list, start position and review texts under the keys that onCreate reads.
     */
    public static Intent actionToActivity(Context context, ArrayList<String> images, int pos, String user, String attributes, String content) {
        Intent intent = new Intent(context, CommentPicPreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("pos", pos);
        intent.putExtra("user", user);
        intent.putExtra("attributes", attributes);
        intent.putExtra("content", content);
        return intent;
    }
}
