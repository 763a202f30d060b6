/*
 * Shows an app-update prompt from three Intent extras: the text to display, a download URL and an
 * ismust flag that decides whether the prompt may be dismissed. The update button hands the URL to
 * any app handling a VIEW intent. Dismissing posts "check_index_Ad" over EventBus and stores
 * today's date under "up_version"; backing out of a mandatory prompt posts "exit" instead.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class UpDataActivity extends Activity {

    private TextView mTv_content;
    private TextView mTv_cancle;
    private TextView mTv_updata;
    /**
     * "0" means optional and "1" mandatory; any other value leaves the cancel view as the layout
     * sets it.
     */
    String ismust = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data);
        mTv_content = (TextView) findViewById(R.id.tv_content);
        mTv_cancle = (TextView) findViewById(R.id.tv_cancle);
        mTv_updata = (TextView) findViewById(R.id.tv_updata);

        final String url = getIntent().getStringExtra("url");
        ismust = getIntent().getStringExtra("ismust");
        String update_content = getIntent().getStringExtra("update_content");
        if (ismust.equals("0")) {
            mTv_cancle.setVisibility(View.VISIBLE);
        } else if (ismust.equals("1")) {
            // With cancel hidden, only the update button or the back key lead away.
            mTv_cancle.setVisibility(View.GONE);
        }
        mTv_content.setText(update_content);
        mTv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                // The activity is not finished here, so the prompt is still showing when the user
                // returns.
                startActivity(intent);
            }
        });

        mTv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Log.e("qqq", DateUtils.getCurrentDate());
                EventBus.getDefault().post(new EventBusModel("check_index_Ad"));
                SharePreferenceUtil.putSharedpreferences(UpDataActivity.this, "up_version", DateUtils.getCurrentDate(), "111");
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (ismust.equals("0")) {
            //可以取消更新并关闭的
        } else if (ismust.equals("1")) {//不可以取消更新并关闭
            // The event goes out before super.onBackPressed, so the prompt closes in both cases.
            EventBus.getDefault().post(new EventBusModel("exit"));
        }
        super.onBackPressed();
    }
}
