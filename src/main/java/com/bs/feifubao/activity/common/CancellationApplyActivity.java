/*
 * Shows the account-cancellation request screen. It loads cancellation info from the server and
 * lists the selectable reasons. The next button is enabled once at least one reason is checked and
 * the agreement icon is selected. Pressing next shows the server's alert when an unfinished order
 * is flagged; otherwise it opens CancellationActivity with the joined reasons. If that screen
 * returns RESULT_OK, this screen passes RESULT_OK back to its caller and closes.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CancellationReasonAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCancellationApplyBinding;
import com.bs.feifubao.entity.CancellationInfoResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 注销确认
 */
public class CancellationApplyActivity extends NewBaseActivity<ActivityCancellationApplyBinding> {
    /**
     * Request code used in onActivityResult to match the result coming back from
     * CancellationActivity.
     */
    private final int REQUEST_SUBMIT = 1;

    /**
     * Server response data, null until loadInfo succeeds; the protocol link and the next button
     * handlers both read it.
     */
    private CancellationInfoResp.CancellationInfo info;
    /**
     * Holds the reason checkboxes; its check list of position strings drives both the button state
     * and the reason text.
     */
    private CancellationReasonAdapter reasonAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText("申请注销账号");

        mBinding.rvReason.setLayoutManager(new LinearLayoutManager(mContext));
        reasonAdapter = new CancellationReasonAdapter();
        mBinding.rvReason.setAdapter(reasonAdapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests the cancellation info after the base class has done its own loading.
        loadInfo();
    }

    private void loadInfo() {
        String loginUrl = "/api/close_account/applyInfo";
        // Posts an empty parameter map; the progress dialog opens in onStart and is dismissed in
        // onCompleted.
        NewHttpUtils.post(mContext, loginUrl, new HashMap<>(), CancellationInfoResp.class, new Callback<CancellationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(CancellationInfoResp resp) {
                // A missing response or missing data leaves the content hidden and info unchanged.
                if (resp == null || resp.data == null) {
                    return;
                }
                info = resp.data;
                // Adapter positions match indexes into info.apply_reason, which the next button
                // relies on when building the reason text.
                reasonAdapter.setNewData(info.apply_reason);
                // The content stays hidden until data has arrived.
                mBinding.llContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped reason, then re-evaluates whether next may be pressed.
            reasonAdapter.updateCheck(position);
            refreshBtn();
        });
        mBinding.ivProtocol.setOnClickListener(view -> {
            // The icon's selected state serves as the agreement checkbox value that refreshBtn
            // reads.
            boolean isSelect = !mBinding.ivProtocol.isSelected();
            mBinding.ivProtocol.setSelected(isSelect);
            refreshBtn();
        });
        mBinding.tvProtocol.setOnClickListener(view -> {
            WebViewActivity.start(mContext, "《示例应用注销账户的相关说明》", "", info.user_close_protocol, false);
        });
        mBinding.btnNext.setOnClickListener(view -> {
            //后台判断未完成的订单，若存在则提示
            if (1 == info.un_close_order) {
                // A flag of 1 blocks progress and shows the server-provided tip instead.
                ToastUtils.show(info.alert_tip);
            } else {
                // Builds the reason text from the checked positions, each followed by a comma; for
                // example, checked "0" and "2" over reasons [A, B, C] give "A,C,".
                String reason = "";
                for (String index : reasonAdapter.getCheckList()) {
                    reason = reason + info.apply_reason.get(Integer.valueOf(index)) + ",";
                }
                // The outcome comes back through onActivityResult with REQUEST_SUBMIT.
                startActivityForResult(CancellationActivity.actionToActivity(mContext, reason), REQUEST_SUBMIT);
            }
        });
    }

    private void refreshBtn() {
        // The button is enabled only when the agreement icon is selected and at least one reason
        // is checked; every other combination disables it.
        if (mBinding.ivProtocol.isSelected() && reasonAdapter.getCheckList().size() > 0) {
            mBinding.btnNext.setEnabled(true);
        } else {
            mBinding.btnNext.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful submission the OK result is forwarded to this screen's caller and this
        // screen closes, so the whole flow unwinds.
        if (requestCode == REQUEST_SUBMIT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
