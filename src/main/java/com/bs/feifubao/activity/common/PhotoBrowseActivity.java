/*
 * Shows one image from the "pic" extra, scaled with centerInside so all of it fits. A tap closes
 * the screen. A null or empty address shows an error toast instead of loading.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PhotoBrowseActivity extends Activity {
    private ImageView iv;
    String pic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_browse_activity);
        iv = (ImageView) findViewById(R.id.iv);
        pic = getIntent().getStringExtra("pic");
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(this).load(pic).apply(new RequestOptions().centerInside()).into(iv);
        } else {
            Toast.makeText(this, "图片不正确", Toast.LENGTH_SHORT).show();
        }

        iv.setOnClickListener((v) -> finish());
    }
}
