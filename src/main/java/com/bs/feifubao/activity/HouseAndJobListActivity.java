/*
 * A "my posts" hub with two entries: tapping one opens the user's posted houses and tapping the
 * other opens their posted jobs. Both layouts are bound by ButterKnife, which also routes their
 * clicks to onViewClicked, so no listeners are set in bindViewsListener.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

public class HouseAndJobListActivity extends BaseActivity {

    @BindView(R.id.house_layout)
    LinearLayout houseLayout;
    @BindView(R.id.job_layout)
    LinearLayout jobLayout;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.three_house_job_layout);
        // Binding has to follow the inflate, because it looks the views up in the content that was
        // just added.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("我的发布");
        // There is no remote data to wait for, so the content is shown straight away.
        showView();
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void getData() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }


    @OnClick({R.id.house_layout, R.id.job_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.house_layout:
                startActivity(new Intent(this, MySendhouseActivity.class));
                break;
            case R.id.job_layout:
                startActivity(new Intent(this, MySendJobActivity.class));
                break;
        }
    }
}
