/*
 * Shows a full-screen ad image loaded from the ad_page_url extra, then opens MainActivity and
 * finishes, passing on the fragment_list extra it received. A Handler schedules that hand-off
 * three seconds after initView, while a Timer counts a label down once a second. Tapping the skip
 * layout does the hand-off at once and removes the pending runnable. onDestroy removes it as well,
 * so a destroyed activity does not start MainActivity.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.GlideManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fragments from the launching intent, forwarded unchanged to MainActivity in both hand-off
     * paths.
     */
    public ArrayList<BaseFragment> list = new ArrayList<>();

    private ImageView    iv_ad_page;
    private TextView     tv_next;
    private LinearLayout tv_layout;

    private Handler  handler;
    private Runnable runnable;

    /**
     * Countdown shown in tv_next: each tick lowers it by one, and at 0 the timer is cancelled and
     * the label hidden.
     */
    private int        recLen = 4;
    Timer     timer = new Timer();
    String ad_page_url = "";
    TimerTask task  = new TimerTask() {
        @Override
        public void run() {
            // Timer tasks run on the timer's own thread, so the label update is posted to the UI
            // thread. Starting at 4 with ticks from 1s, the label reads 3, 2, 1, and reaches 0 at
            // 4s.
            runOnUiThread(new Runnable() {      // UI thread
                @Override
                public void run() {
                    recLen--;
                    tv_next.setText(recLen + "");
                    if (recLen < 1) {
                        timer.cancel();
                        tv_next.setVisibility(View.GONE);
                    }
                }
            });
        }


    };


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_ad);
    }

    @Override
    public void initView() {
        list = (ArrayList<BaseFragment>) getIntent().getSerializableExtra("fragment_list");
        ad_page_url = getIntent().getStringExtra("ad_page_url");

        // Hides the base header so the ad image fills the screen.
        mBaseHeadLayout.setVisibility(View.GONE);

        iv_ad_page = (ImageView) getViewById(R.id.iv_ad_page);

        tv_next = (TextView) getViewById(R.id.tv_next);

        tv_layout = (LinearLayout) getViewById(R.id.tv_layout);
        tv_layout.setOnClickListener(this);
        iv_ad_page.setOnClickListener(this);

        GlideManager.loadImage(this, ad_page_url, iv_ad_page);
        // First tick after one second, then one every second.
        timer.schedule(task, 1000, 1000);


        handler = new Handler();
        // The runnable is kept in a field so the skip click and onDestroy can remove it before its
        // 3000 ms delay ends.
        handler.postDelayed(runnable = new Runnable() {

            @Override
            public void run() {
                Intent mIntent = new Intent(AdActivity.this, MainActivity.class);
                mIntent.putExtra("fragment_list", list);
                startActivity(mIntent);

                finish();
            }
        }, 3000);


    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO data) {

    }

    @Override
    public void noData(BaseVO data) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_layout:

                Intent mIntent = new Intent(AdActivity.this, MainActivity.class);
                mIntent.putExtra("fragment_list", list);
                startActivity(mIntent);
                finish();
                // Removing the pending runnable stops the delayed hand-off from starting
                // MainActivity a second time.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Both fields are checked because onDestroy can run even if initView never assigned them.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

}
