/*
 * Holds no state and makes no requests: initView registers this activity as the click listener on
 * four views, and onClick routes each click by view id.
 */
package com.bs.feifubao.activity.assist;

import android.os.Bundle;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAssistRedPacketNotBinding;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Screen with no live team data. Back closes it; the more button and the rule link open popups;
 * the record row opens the record list.
 */
public class AssistRedPacketNotActivity extends NewBaseActivity<ActivityAssistRedPacketNotBinding> implements View.OnClickListener {

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tints the status bar to the page background with dark icons; titleBar(R.id.fl_title)
        // keeps the title row clear of the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.day_backgroup_color).titleBar(R.id.fl_title).statusBarDarkFont(true).init();

        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivRight.setOnClickListener(this);
        mBinding.tvRule.setOnClickListener(this);
        mBinding.llRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                XPopupUtil.popRefViewAtBottom(mContext, "取消", "刷新", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, null, false);
                break;
            case R.id.tv_rule:
                // The rules are a fixed string built into the code, with numbered items separated
                // by blank lines; nothing is fetched from the server.
                XPopupUtil.popActivityRules(mContext, "1、Dsjsj：小龙虾好好好吃啊下次还买45斤十三香小龙虾dhsuhd\n" +
                        "\n" +
                        "2、收到哈哈度很好的时间啊哈就就是打家劫舍多久，啊时间呼呼大睡的呼呼的还是大家说的话。就少喝点酒哈收到金沙酒店喝酒啊喝酒哈？就喝点酒啊哈到家啊合适的机会好久\n" +
                        "\n" +
                        "3、就是带回家啊时间的话就撒开多久就得换手机啊喝点酒哈是多久啊就好的\n" +
                        "\n" +
                        "4、就是带见好就收的结合实践活动的电话是多久啊哈是多久啊思考\n" +
                        "\n" +
                        "5、就是带见好就收的结合实践活动的电话是多久啊哈是多久啊思考");
                break;
            case R.id.ll_record:
                //助力记录
                AssistRedPacketRecordActivity.startActivity(mContext);
                break;
        }
    }
}
