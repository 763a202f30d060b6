/*
 * Shows the result page of a team red-packet assist: it posts an optional id to
 * "/api/team_red_packet/assistPage" and redraws the screen from the returned data. The response
 * status picks the layout. Statuses 0 and 1 show progress, the team leader, up to three assist
 * slots and an hour/minute/second countdown; status 2 shows a coupon list; status 3 shows a
 * different title and section. The countDownTimer field is shared state: every successful load
 * cancels it, and when it finishes it triggers another load. The header and bottom buttons open
 * rules, records or the red-packet page.
 */
package com.bs.feifubao.activity.assist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.AssistCouponsAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAssistSuccessBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.TeamRedPackData;
import com.bs.feifubao.model.TeamRedPackVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 助力成功
 **/
public class AssistSuccessActivity extends NewBaseActivity<ActivityAssistSuccessBinding> implements View.OnClickListener {

    /**
     * Lists coupons for status 2; its item-child clicks index into coupon_info_array by position,
     * so both are set from the same list.
     */
    private AssistCouponsAdapter mAssistCouponsAdapter;
    /**
     * The only running timer, or null when none runs; cancelled on each successful load and in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Payload of the last successful load; null until then, so the rule button does nothing before
     * data arrives.
     */
    private TeamRedPackData teamRedPackdata;
    /**
     * Assigned in the status 2 branch together with the adapter data, which keeps click positions
     * and list entries in step.
     */
    private List<TeamRedPackData.CouponInfo> coupon_info_array;
    /**
     * Id from the launching intent; when null or empty, getData sends no id parameter.
     */
    private String mId;

    /**
     * The id is stored under the "id" extra, which beforeInitView reads back.
     */
    public static void startActivity(Context mContext,String id){
        Intent intent = new Intent(mContext,AssistSuccessActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        // Read before initView because initView ends with getData, which needs mId.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets bar colours with dark status-bar icons, and uses the fl_title view as the title bar
        // that ImmersionBar offsets below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();
        // All seven views share onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivRight.setOnClickListener(this);
        mBinding.tvRule.setOnClickListener(this);
        mBinding.llRecord.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);
        mBinding.btnTeam.setOnClickListener(this);
        mBinding.btnTry.setOnClickListener(this);

        mBinding.rlCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mAssistCouponsAdapter = new AssistCouponsAdapter();
        mBinding.rlCoupon.setAdapter(mAssistCouponsAdapter);
        // A child click on a coupon opens the screen for that coupon's jump type, passing an empty
        // extra argument.
        mAssistCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeamRedPackData.CouponInfo couponInfo = coupon_info_array.get(position);
                if (couponInfo != null){
                    UIHelper.jumpActivity(mContext,couponInfo.getJump_type(),"");
                }
            }
        });
        // First load; getData also runs from the refresh popup and when the countdown finishes.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // 取消  刷新
                XPopupUtil.popRefViewAtBottom(mContext, "取消", "刷新", () -> getData(), null,false);
                break;
            // All three action buttons open the same red-packet page with the same arguments.
            case R.id.btn:
            case R.id.btn_team:
            case R.id.btn_try:
                // 跳转 再领红包
                AssistRedPacketActivity.startActivity(mContext,"2","");
                break;
            case R.id.tv_rule:
                // 活动规则
                if (teamRedPackdata != null){
                    String rule = teamRedPackdata.getRule();
                    XPopupUtil.popActivityRules(mContext,rule);
                }
                break;
            case R.id.ll_record:
                // 跳转 红包记录
                AssistRedPacketRecordActivity.startActivity(mContext);
                break;
        }
    }

    /**
     * Builds the request map, posts it, and redraws every section in onSuccess; onError only shows
     * a toast and onEmpty does nothing, so the screen keeps its previous state.
     */
    private void getData(){
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mId))
            map.put("id",mId);
        NewHttpUtils.post(mContext, "/api/team_red_packet/assistPage", map, TeamRedPackVO.class, new Callback<TeamRedPackVO>() {
            @Override
            public void onSuccess(TeamRedPackVO response) {
                // A response without data leaves the screen unchanged.
                if (response.data != null){
                    teamRedPackdata = response.data;
                    // Stopped before the layout is rebuilt, so a timer from an earlier status
                    // cannot keep writing digits once the status changes.
                    cancelCountDown();
                    // 设置 红包金额
                    String coupon_money = teamRedPackdata.getCoupon_money_total()+teamRedPackdata.getUnit();
                    mBinding.tvRedPacketSum.setText(coupon_money);
                    // Title image and second title are reset on every load because the status 3
                    // branch replaces and hides them.
                    mBinding.ivTitleLay.setImageResource(R.drawable.ic_title_assist_success);
                    mBinding.llTitle2Lay.setVisibility(View.VISIBLE);
                    // 设置 助力进度条
                    int status = teamRedPackdata.getStatus();
                    if (status == 0 || status == 1){
                        mBinding.llStatus01.setVisibility(View.VISIBLE);
                        mBinding.llStatus2.setVisibility(View.GONE);
                        mBinding.llStatus3.setVisibility(View.GONE);

                        // 设置 倒计时
                        if (teamRedPackdata.getRemain_time() > 0){
                            mBinding.llCountTime.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llCountTime.setVisibility(View.GONE);
                        }
                        // Status 0 shows a fixed remaining time with no timer; status 1 ticks.
                        if (status == 0){
                            long time = teamRedPackdata.getRemain_time();

                            // Whole days are dropped. E.g. 90061 s: 90061 − 1×86400 = 3661, HOUR =
                            // 1, time = 61, MINUTE = 1, SECOND = 1, displayed as 01:01:01.
                            time = time -(time/(60*60*24))*(60*60*24);
                            long HOUR = time/(60*60);
                            time = time -HOUR*(60*60);
                            long MINUTE = time/60;
                            time = time-(time/60)*60;
                            long SECOND = time;

                            // Pads each value below 10 with a leading zero; values of 10 or more
                            // are shown as they are.
                            String hour = HOUR < 10 ? "0"+HOUR : HOUR+"";
                            String minute = MINUTE < 10 ? "0"+MINUTE : MINUTE+"";
                            String second = SECOND < 10 ? "0"+SECOND : SECOND+"";
                            setCountTime(hour,minute,second);
                        } else if (teamRedPackdata.getRemain_time() > 0){
                            countDownTime(teamRedPackdata.getRemain_time());
                        }
                        // 设置 活动进度
                        mBinding.tvActivityPro.setText(String.format("%s",teamRedPackdata.getDiff_num()));
                        // 设置 勇者信息
                        GlideManager.loadCircleImg(teamRedPackdata.getTeam_info().getHead_image(),mBinding.ivTeamLeader, R.drawable.circle_default_head);
                        mBinding.tvTeamLeaderName.setText(teamRedPackdata.getTeam_info().getName());
                        // 设置 助力信息
                        if (teamRedPackdata.getAssist_num() >= 3){
                            mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                            mBinding.llTeamNum2.setVisibility(View.VISIBLE);
                            mBinding.llTeamNum3.setVisibility(View.VISIBLE);
                        } else if (teamRedPackdata.getAssist_num() == 2){
                            mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                            mBinding.llTeamNum2.setVisibility(View.VISIBLE);
                        } else if (teamRedPackdata.getAssist_num() == 1){
                            mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                        }
                        List<TeamRedPackData.UInfo> assist_info = teamRedPackdata.getAssist_info();
                        // The slots are filled from the list size, separately from assist_num; a
                        // list of any other size, such as zero or more than three, leaves the
                        // slots untouched.
                        if (assist_info.size() == 1){
                            GlideManager.loadCircleImg(assist_info.get(0).getHead_image(),mBinding.ivTeamNum1,R.drawable.circle_default_head);
                            mBinding.tvTeamNum1.setText(assist_info.get(0).getName());
                        } else if (assist_info.size() == 2){
                            GlideManager.loadCircleImg(assist_info.get(0).getHead_image(),mBinding.ivTeamNum1,R.drawable.circle_default_head);
                            mBinding.tvTeamNum1.setText(assist_info.get(0).getName());
                            GlideManager.loadCircleImg(assist_info.get(1).getHead_image(),mBinding.ivTeamNum2,R.drawable.circle_default_head);
                            mBinding.tvTeamNum2.setText(assist_info.get(1).getName());
                        } else if (assist_info.size() == 3){
                            GlideManager.loadCircleImg(assist_info.get(0).getHead_image(),mBinding.ivTeamNum1,R.drawable.circle_default_head);
                            mBinding.tvTeamNum1.setText(assist_info.get(0).getName());
                            GlideManager.loadCircleImg(assist_info.get(1).getHead_image(),mBinding.ivTeamNum2,R.drawable.circle_default_head);
                            mBinding.tvTeamNum2.setText(assist_info.get(1).getName());
                            GlideManager.loadCircleImg(assist_info.get(2).getHead_image(),mBinding.ivTeamNum3,R.drawable.circle_default_head);
                            mBinding.tvTeamNum3.setText(assist_info.get(2).getName());
                        }

                        // The extra button appears only when the server sets is_show_team; status
                        // 2 and 3 apply the same flag to btnTeam and btnTry.
                        if (teamRedPackdata.isIs_show_team()){
                            mBinding.btn.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.btn.setVisibility(View.GONE);
                        }

                    } else if (status == 2){
                        // The countdown row is hidden because this state has no remaining time to
                        // show.
                        mBinding.llStatus01.setVisibility(View.GONE);
                        mBinding.llStatus2.setVisibility(View.VISIBLE);
                        mBinding.llCountTime.setVisibility(View.GONE);
                        mBinding.llStatus3.setVisibility(View.GONE);

                        // 设置 红包信息
                        mBinding.tvCouponMoney.setText(coupon_money);
                        // Kept in the field so the item-child click handler can read the same
                        // entries the adapter shows.
                        coupon_info_array = teamRedPackdata.getCoupon_info_array();
                        mAssistCouponsAdapter.setNewData(coupon_info_array);

                        if (teamRedPackdata.isIs_show_team()){
                            mBinding.btnTeam.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.btnTeam.setVisibility(View.GONE);
                        }
                    } else if (status == 3){
                        // Hides the progress, coupon and second-title sections shown earlier and
                        // swaps the title image. No timer starts here, so the countdown row shows
                        // whatever digits were last set.
                        mBinding.llStatus01.setVisibility(View.GONE);
                        mBinding.llStatus2.setVisibility(View.GONE);
                        mBinding.llTitle2Lay.setVisibility(View.GONE);

                        mBinding.llCountTime.setVisibility(View.VISIBLE);
                        mBinding.llStatus3.setVisibility(View.VISIBLE);
                        mBinding.ivTitleLay.setImageResource(R.drawable.ic_title_assist_red_packet);

                        if (teamRedPackdata.isIs_show_team()){
                            mBinding.btnTry.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.btnTry.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Shows the server or network message; the screen is not changed.
                ToastUtils.show(msg);
            }

            @Override
            public void onEmpty() {

            }
        });
    }

    /**
     * Takes seconds; the timer runs in milliseconds with a one-second tick. Any earlier timer is
     * cancelled first, so only one runs at a time.
     */
    public void countDownTime(long time) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(time * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds, then split the same way
                // as the status 0 display.
                long time = millisUntilFinished / 1000;

                time = time -(time/(60*60*24))*(60*60*24);
                long HOUR = time/(60*60);
                time = time -HOUR*(60*60);
                long MINUTE = time/60;
                time = time-(time/60)*60;
                long SECOND = time;

                String hour = HOUR < 10 ? "0"+HOUR : HOUR+"";
                String minute = MINUTE < 10 ? "0"+MINUTE : MINUTE+"";
                String second = SECOND < 10 ? "0"+SECOND : SECOND+"";
                setCountTime(hour,minute,second);
            }

            @Override
            public void onFinish() {
                // Clears the field and reloads, so the server decides the next status once the
                // time runs out.
                cancelCountDown();
                getData();
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        // The null check makes repeated calls harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置倒计时
     */
    private void setCountTime(String hour,String minute,String second) {
        mBinding.tvHour.setText(hour);
        mBinding.tvMinute.setText(minute);
        mBinding.tvSecond.setText(second);
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here keeps onFinish from calling getData after the activity is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
