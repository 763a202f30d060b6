/*
 * Report screen: the user picks a reason from a spinner and describes it in a text field. Once
 * both checks pass, submitting hides the keyboard, shows a received toast and closes the screen.
 * Views come from the ActivityReportBinding held by NewBaseActivity as mBinding.
 */
package com.bs.feifubao.activity.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityReportBinding;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;
import java.util.List;

public class ReportActivity extends NewBaseActivity<ActivityReportBinding> {

    /**
     * Index 0 is a prompt, not a reason; the submit handler treats a selected index of 0 as no
     * choice made.
     */
    private final String[] REPORT_TYPE = {"请选择举报类型", "发布不适当内容对我造成骚扰", "存在欺诈骗钱行为", "此账号可能被盗用了", "存在侵权行为", "发布仿冒品信息", "冒充他人"};

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("举报");

        List<String> list = Arrays.asList(REPORT_TYPE);
        mBinding.spinnerType.attachDataSource(list);
        mBinding.spinnerType.setBackgroundResource(R.drawable.textview_round_border);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        // Checks run in order and stop at the first failure: a reason must be chosen first, then a
        // description that is non-blank after trimming.
        mBinding.tvSubmit.setOnClickListener(v -> {
            if (mBinding.spinnerType.getSelectedIndex() == 0) {
                ToastUtils.show("请选择举报类型");
                return;
            }

            String content = mBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请描述一下举报原因");
                return;
            }
            DisplayUtils.hideSoftInput(mContext, mBinding.tvSubmit);

            submit();
        });
    }

    private void submit() {
        ToastUtils.show("已收到您的举报,我们会在第一时间进行处理");
        finish();
    }
}
