/*
 * Shows a titled web page. Callers build the launch Intent with actionToActivity, and initView
 * reads the title and url extras back and loads the url into an AgentWeb view placed inside
 * llContent. The back arrow in the title bar acts like the system back action.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityWebBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;

public class WebActivity extends NewBaseActivity<ActivityWebBinding> {

    private String title;
    private String url;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and uses light status-bar icons over it.
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        mBinding.layoutTitle.tvTitle.setText(title);

        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.webview_progress));

        // useDefaultIndicator supplies AgentWeb's own progress bar; go, which starts loading the
        // url, is called on the object that ready returns.
        AgentWeb.with(this)
                .setAgentWebParent(mBinding.llContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                //传入AgentWeb 的父控件。
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * These keys must match the ones initView reads: "title" and "url".
     */
    public static Intent actionToActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }
}
