/*
 * Shows the after-sales menu under a white status bar and a white title bar, where taps on the
 * first three rows open CustomerServiceDetailActivity. The screen loads no data, so its response
 * callbacks are left empty.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.flyco.systembar.SystemBarHelper;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

/**
 * 售后服务
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.layout01)
    RelativeLayout layout01;
    @BindView(R.id.layout02)
    RelativeLayout layout02;
    @BindView(R.id.layout03)
    RelativeLayout layout03;
    @BindView(R.id.layout04)
    RelativeLayout layout04;

    @Override
    public void baseSetContentView() {
        // Tints the status bar white with dark icons to match the white header set in initView.
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.white), 0f);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.shoppingmain_customerservice_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mBaseTitleTv.setText("申请售后");
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseTitleTv.setTextSize(18);

        // Bounds must be set before setCompoundDrawables, which uses them as given. The back
        // button then shows only the grey arrow, with no text.
        Drawable drawable =getResources().getDrawable(R.drawable.backgray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setText("");


    }

    @Override
    public void bindViewsListener() {
        showView();
    }

    @Override
    public void getData() {

    }

    @Override
    public void hasData(BaseVO mBaseVO) {

    }

    @Override
    public void noData(BaseVO mBaseVO) {

    }

    @Override
    public void noNet() {

    }

    @OnClick({R.id.layout01, R.id.layout02, R.id.layout03, R.id.layout04})
    public void onViewClicked(View view) {
        // Each handled row opens the same detail screen without passing which row was chosen.
        switch (view.getId()) {
            case R.id.layout01:
                mActivity.openActivity(CustomerServiceDetailActivity.class);
                break;
            case R.id.layout02:
                mActivity.openActivity(CustomerServiceDetailActivity.class);
                break;
            case R.id.layout03:
                mActivity.openActivity(CustomerServiceDetailActivity.class);
                break;
        }
    }
}
