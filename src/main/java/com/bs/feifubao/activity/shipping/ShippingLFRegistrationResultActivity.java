/*
 * Confirms a successful claim or registration and offers three ways out: back, the shipping home
 * screen and the user's package list. The two forward buttons first check for a logged-in user and
 * send the user to login if there is none. When logged in, they open the target screen and finish
 * this one so it is not left on the back stack. Clicks arrive through the ButterKnife binding set
 * up in initView.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ShippingLFRegistrationListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.model.ShippingLFSearchResultVO;
import com.bs.feifubao.utils.UIHelper;
import com.flyco.systembar.SystemBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 认领或登记的结果页面
 */

public class ShippingLFRegistrationResultActivity extends BSBaseActivity implements View.OnClickListener {

    public static final String CHECK_NUMBERS = "check_numbers";

    private ShippingLFRegistrationListAdapter shippingLFRegistrationListAdapter;
    private List<CheckCourierNumber> checkCourierNumbers = new ArrayList<>();
    private List<ShippingLFSearchResultVO.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        // Binding attaches the click listeners that feed onClick; without it no button responds.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTextView().setText("认领成功");
        // floatViewBall comes from the base activity and is hidden on this screen.
        floatViewBall.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_lf_registration_result;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @OnClick({R.id.layout_left, R.id.btn_my_package, R.id.back_home})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.back_home://返回寄递首页
                // A null user info object means logged out; the package button below uses the same
                // guard.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    //跳转到登录界面
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    openActivity(ExpressHomeActivity.class);
                    finish();
                }
                break;
            case R.id.btn_my_package:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    //跳转到登录界面
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    openActivity(MyPackageActivity.class);
                    finish();
                }
                break;
        }

    }
}
