/*
 * Shows a team red-packet page whose content comes from a POST to the team red packet page
 * endpoint, and lets the user invite helpers by sharing a code text. The request key, id or type,
 * is chosen from the intent extras and from later taps. Each response with data replaces
 * teamRedPackdata, overwrites id, resets the three helper slots and then fills one of the status
 * layouts. Invite taps open a popup whose action copies and shares the code text and then reports
 * the share, which triggers a reload. A single CountDownTimer drives the clock for status 1; it is
 * cancelled before each response is drawn and on destroy, and it reloads the page when it runs
 * out.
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
import com.bs.feifubao.databinding.ActivityAssistRedPacketBinding;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.TeamRedPackData;
import com.bs.feifubao.model.TeamRedPackVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 组队红包
 * 状态 0、1 待邀请
 * 2 成功,显示可用优惠券
 * 3 失败-可再试
 */
public class AssistRedPacketActivity extends NewBaseActivity<ActivityAssistRedPacketBinding> implements View.OnClickListener {

    /**
     * True while helper slot 1 is still open for an invite. getData sets it back to true on each
     * response and clears it once a helper fills the slot, and onClick ignores taps on the slot
     * while it is false. The flags for slots 2 and 3 below follow the same rule.
     */
    private boolean is_team_num1 = true;//团队未组
    private boolean is_team_num2 = true;//团队未组
    private boolean is_team_num3 = true;//团队未组

    /**
     * Request keys sent by getData: type is used in try mode or when id is empty, and id is used
     * otherwise. Both start from the intent extras. id is overwritten with the server's red-packet
     * id after each response with data, and the retry buttons set type to "2" and clear id.
     */
    private String type;
    private String id;

    /**
     * Last response with data. It is null until the first load succeeds, which is why the rule,
     * invite and slot taps return early when it is null.
     */
    private TeamRedPackData teamRedPackdata;

    private AssistCouponsAdapter mAssistCouponsAdapter;

    /**
     * Same list handed to the adapter in status 2. The row-child click handler indexes into it by
     * adapter position, so it must stay in step with the adapter data.
     */
    private List<TeamRedPackData.CouponInfo> coupon_info_array;

    /**
     * 启动本页面并返回对应的路由地址
     */
    public static String startActivity(Context context, String type, String id) {
        // Starts the page directly and also builds the route string for the same target. For
        // example, type "2" and id "15" give the route constant followed by "?type=2&id=15", with
        // the values appended as they are.
        Intent intent = new Intent(context, AssistRedPacketActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
        return FDRouter.ACTIVITY_RED_PACKET + "?type=" + type + "&id=" + id;
    }

    @Override
    public void beforeInitView() {
        // Read before the view is built so that initView can choose the first request mode from
        // id.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView(Bundle bundle) {

        // Colours the system bars and pads the title bar (fl_title) below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();

        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivRight.setOnClickListener(this);
        mBinding.tvRule.setOnClickListener(this);
        mBinding.llRecord.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);
        mBinding.btnTry.setOnClickListener(this);
        mBinding.btnTeam.setOnClickListener(this);
        mBinding.ivTeamNum1.setOnClickListener(this);
        mBinding.ivTeamNum2.setOnClickListener(this);
        mBinding.ivTeamNum3.setOnClickListener(this);

        mBinding.rlCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        mAssistCouponsAdapter = new AssistCouponsAdapter();
        mBinding.rlCoupon.setAdapter(mAssistCouponsAdapter);

        // Tapping a child view of a coupon row jumps using that coupon's jump type. The position
        // indexes coupon_info_array, which is only set in the status 2 branch.
        mAssistCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeamRedPackData.CouponInfo couponInfo = coupon_info_array.get(position);
                if (couponInfo != null) {
                    UIHelper.jumpActivity(mContext, couponInfo.getJump_type(), "");
                }
            }
        });

        // First load: with no id in the intent the request goes in try mode and sends only type;
        // with an id it asks for that red packet.
        getData(TextUtils.isEmpty(id));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The callback given to the bottom popup reloads by the current id, which after a
                // successful load is the server's red-packet id.
                XPopupUtil.popRefViewAtBottom(mContext, "取消", "刷新", () -> {
                    getData(false);
                }, null, false);
                break;
            case R.id.tv_rule:
                if (teamRedPackdata == null) return;
                String rule = teamRedPackdata.getRule();
                XPopupUtil.popActivityRules(mContext, rule);
                break;
            case R.id.ll_record:
                //助力记录
                AssistRedPacketRecordActivity.startActivity(mContext);
                break;
            case R.id.btn:
                // The main button and each open slot all lead to the same invite popup.
                if (teamRedPackdata == null) return;
                showAssist(teamRedPackdata);
                break;
            case R.id.btn_try:
            case R.id.btn_team:
                // Starts a new attempt: type becomes "2" and id is cleared, so getData(true) asks
                // for the page by type alone, and the id in the response then replaces the empty
                // one.
                type = "2";
                id = "";
                getData(true);
                break;
            case R.id.iv_team_num1:
                // A filled slot (flag false) does nothing when tapped.
                if (!is_team_num1) return;
                if (teamRedPackdata == null) return;
                showAssist(teamRedPackdata);
                break;
            case R.id.iv_team_num2:
                if (!is_team_num2) return;
                if (teamRedPackdata == null) return;
                showAssist(teamRedPackdata);
                break;
            case R.id.iv_team_num3:
                if (!is_team_num3) return;
                if (teamRedPackdata == null) return;
                showAssist(teamRedPackdata);
                break;
        }
    }

    /**
     * Fills the invite popup with three code-word texts. Only the third is copied and shared. The
     * popup action copies it to the clipboard, opens the share sheet with it, and then reports the
     * share with the red packet's numeric id.
     */
    private void showAssist(TeamRedPackData teamRedPackData) {
        String text1 = teamRedPackData.getCode_word_show_one();
        String text2 = teamRedPackData.getCode_word_show_two();
        String text3 = teamRedPackData.getCode_word_send();
        XPopupUtil.popInvitation(mContext, text1, text2, text3, v -> {
            AssistRedPacketHelper.copyClip(mContext, text3);
            setShareView(text3);
            share(teamRedPackData.getId());
        });
    }

    /**
     * Passes the text to ShareUtil.shareText with this activity as context.
     */
    private void setShareView(String shareText) {
        ShareUtil.shareText(this, shareText);
    }


    /**
     * Builds the request for the page endpoint. In try mode only type is sent, or nothing when
     * type is empty. Otherwise id is sent when it is non-empty, else type is put even if it is
     * null or empty. Example: id "15" with is_try false sends {id=15}; the same state with is_try
     * true sends only type.
     */
    private void getData(boolean is_try) {
        HashMap<String, Object> map = new HashMap<>();
        if (is_try) {
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }
        } else {
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            } else {
                map.put("type", type);
            }
        }
        NewHttpUtils.post(mContext, "/api/team_red_packet/page", map, TeamRedPackVO.class,
                new Callback<TeamRedPackVO>() {
                    @Override
                    public void onSuccess(TeamRedPackVO result) {
                        // A response without data leaves the screen and the stored state
                        // unchanged.
                        if (result.data != null) {
                            teamRedPackdata = result.data;
                            // Storing the returned id makes later refreshes by id, from the menu
                            // or at the end of the countdown, ask for this same red packet.
                            id = teamRedPackdata.getId() + "";
                            // The money text is the total followed directly by the unit, with no
                            // separator. It is reused below as the coupon amount in status 2.
                            String money = teamRedPackdata.getCoupon_money_total() + teamRedPackdata.getUnit();
                            mBinding.tvRedPacketSum.setText(money);
                            mBinding.llTitle2Lay.setVisibility(View.VISIBLE);

                            int status = teamRedPackdata.getStatus();

                            // Resets the screen before applying the new status. It stops any
                            // running countdown so that only one timer drives the clock, marks all
                            // three slots open again, and restores the empty-slot icon and text,
                            // so that a refresh never keeps helpers from an older response.
                            cancelCountDown();
                            is_team_num1 = true;
                            is_team_num2 = true;
                            is_team_num3 = true;
                            mBinding.ivTeamNum1.setImageResource(R.drawable.ic_assist_add_person);
                            mBinding.tvTeamNum1.setText("待邀请");
                            mBinding.tvTeamNum1.setTextColor(getResources().getColor(R.color.font_black_3));
                            mBinding.tvTeamNum1.setBackground(null);
                            mBinding.ivTeamNum2.setImageResource(R.drawable.ic_assist_add_person);
                            mBinding.tvTeamNum2.setText("待邀请");
                            mBinding.tvTeamNum2.setTextColor(getResources().getColor(R.color.font_black_3));
                            mBinding.tvTeamNum2.setBackground(null);
                            mBinding.ivTeamNum3.setImageResource(R.drawable.ic_assist_add_person);
                            mBinding.tvTeamNum3.setText("待邀请");
                            mBinding.tvTeamNum3.setTextColor(getResources().getColor(R.color.font_black_3));
                            mBinding.tvTeamNum3.setBackground(null);

                            // Both waiting states show the team area and the clock; they differ
                            // only in how the clock is driven.
                            if (status == 0 || status == 1) {
                                mBinding.llStatus01.setVisibility(View.VISIBLE);
                                mBinding.llStatus2.setVisibility(View.GONE);
                                mBinding.llCountTime.setVisibility(View.VISIBLE);
                                mBinding.llStatus3.setVisibility(View.GONE);

                                if (status == 0) {
                                    // Status 0 shows a fixed remaining time with no timer. The
                                    // seconds are split into days, hours, minutes and seconds, and
                                    // days are computed but not displayed. Example: 93784 s gives
                                    // 1 day, 2 h, 3 min and 4 s, shown as 02:03:04. For a
                                    // non-negative time, hours fall in 0–23 once days are removed,
                                    // so two digits are enough.
                                    long remain_time = teamRedPackdata.getRemain_time();
                                    long days = remain_time / (60 * 60 * 24);
                                    long hours = (remain_time - days * (60 * 60 * 24)) / (60 * 60);
                                    long minutes = (remain_time - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;
                                    long second = remain_time - days * (60 * 60 * 24) - hours * (60 * 60) - minutes * 60;
                                    String hour;
                                    String minute;
                                    String second2;
                                    if (hours < 10)
                                        hour = "0" + hours;
                                    else
                                        hour = hours + "";
                                    if (minutes < 10)
                                        minute = "0" + minutes;
                                    else
                                        minute = minutes + "";
                                    if (second < 10)
                                        second2 = "0" + second;
                                    else
                                        second2 = second + "";
                                    setCountTime(hour, minute, second2);
                                } else {
                                    // Status 1 ticks down live, but only when time is left. At
                                    // zero or below, the clock keeps whatever digits it last
                                    // showed.
                                    if (teamRedPackdata.getRemain_time() > 0) {
                                        countDownTime(teamRedPackdata.getRemain_time());
                                    }
                                }

                                // Shows diff_num as plain text. The leader's avatar falls back to
                                // the default circle head image.
                                mBinding.tvActivityPro.setText(teamRedPackdata.getDiff_num() + "");
                                GlideManager.loadCircleImg(teamRedPackdata.getTeam_info().getHead_image(), mBinding.ivTeamLeader, R.drawable.circle_default_head);
                                mBinding.tvTeamLeaderName.setText(teamRedPackdata.getTeam_info().getName());

                                // Reveals one helper slot per required helper, up to three. Slots
                                // are only made visible here and never hidden, so slots shown by
                                // an earlier response stay shown.
                                if (teamRedPackdata.getAssist_num() >= 3) {
                                    mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                                    mBinding.llTeamNum2.setVisibility(View.VISIBLE);
                                    mBinding.llTeamNum3.setVisibility(View.VISIBLE);
                                } else if (teamRedPackdata.getAssist_num() == 2) {
                                    mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                                    mBinding.llTeamNum2.setVisibility(View.VISIBLE);
                                } else if (teamRedPackdata.getAssist_num() == 1) {
                                    mBinding.llTeamNum1.setVisibility(View.VISIBLE);
                                }

                                // Fills the slots in order from the helper list with an avatar and
                                // a name in white on an orange background, and marks each filled
                                // slot as closed to invites. A list that is empty or longer than
                                // three falls to the last branch, which redraws all three slots as
                                // empty.
                                List<TeamRedPackData.UInfo> assist_info_array = teamRedPackdata.getAssist_info();
                                if (assist_info_array.size() == 1) {
                                    GlideManager.loadCircleImg(assist_info_array.get(0).getHead_image(), mBinding.ivTeamNum1, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum1.setText(assist_info_array.get(0).getName());
                                    mBinding.tvTeamNum1.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum1.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));
                                    is_team_num1 = false;
                                } else if (assist_info_array.size() == 2) {
                                    GlideManager.loadCircleImg(assist_info_array.get(0).getHead_image(), mBinding.ivTeamNum1, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum1.setText(assist_info_array.get(0).getName());
                                    mBinding.tvTeamNum1.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum1.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));

                                    GlideManager.loadCircleImg(assist_info_array.get(1).getHead_image(), mBinding.ivTeamNum2, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum2.setText(assist_info_array.get(1).getName());
                                    mBinding.tvTeamNum2.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum2.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));

                                    is_team_num1 = false;
                                    is_team_num2 = false;
                                } else if (assist_info_array.size() == 3) {
                                    GlideManager.loadCircleImg(assist_info_array.get(0).getHead_image(), mBinding.ivTeamNum1, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum1.setText(assist_info_array.get(0).getName());
                                    mBinding.tvTeamNum1.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum1.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));

                                    GlideManager.loadCircleImg(assist_info_array.get(1).getHead_image(), mBinding.ivTeamNum2, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum2.setText(assist_info_array.get(1).getName());
                                    mBinding.tvTeamNum2.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum2.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));

                                    GlideManager.loadCircleImg(assist_info_array.get(2).getHead_image(), mBinding.ivTeamNum3, R.drawable.circle_default_head);
                                    mBinding.tvTeamNum3.setText(assist_info_array.get(2).getName());
                                    mBinding.tvTeamNum3.setTextColor(getResources().getColor(R.color.white));
                                    mBinding.tvTeamNum3.setBackground(getResources().getDrawable(R.drawable.bg_shape_orange_radius_10));

                                    is_team_num1 = false;
                                    is_team_num2 = false;
                                    is_team_num3 = false;
                                } else {
                                    // The empty-slot look here differs from the reset above. Icons
                                    // load through GlideManager, and the text uses color_757575 on
                                    // a transparent background instead of font_black_3 with no
                                    // background.
                                    GlideManager.loadImg(R.drawable.ic_assist_add_person, mBinding.ivTeamNum1);
                                    GlideManager.loadImg(R.drawable.ic_assist_add_person, mBinding.ivTeamNum2);
                                    GlideManager.loadImg(R.drawable.ic_assist_add_person, mBinding.ivTeamNum3);

                                    mBinding.tvTeamNum1.setText("待邀请");
                                    mBinding.tvTeamNum1.setTextColor(getResources().getColor(R.color.color_757575));
                                    mBinding.tvTeamNum1.setBackgroundResource(R.color.transparent);
                                    mBinding.tvTeamNum2.setText("待邀请");
                                    mBinding.tvTeamNum2.setTextColor(getResources().getColor(R.color.color_757575));
                                    mBinding.tvTeamNum2.setBackgroundResource(R.color.transparent);
                                    mBinding.tvTeamNum3.setText("待邀请");
                                    mBinding.tvTeamNum3.setTextColor(getResources().getColor(R.color.color_757575));
                                    mBinding.tvTeamNum3.setBackgroundResource(R.color.transparent);
                                }

                            } else if (status == 2) {
                                //成功
                                mBinding.llStatus01.setVisibility(View.GONE);
                                mBinding.llStatus2.setVisibility(View.VISIBLE);
                                mBinding.llCountTime.setVisibility(View.GONE);
                                mBinding.llStatus3.setVisibility(View.GONE);

                                mBinding.tvCouponMoney.setText(money);
                                // Keeps the coupon list for the row-click handler and shows it in
                                // the adapter.
                                coupon_info_array = teamRedPackdata.getCoupon_info_array();
                                mAssistCouponsAdapter.setNewData(coupon_info_array);

                                // The team button, which starts a new attempt in onClick, appears
                                // only when the server sets is_show_team.
                                if (teamRedPackdata.isIs_show_team()) {
                                    mBinding.btnTeam.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.btnTeam.setVisibility(View.GONE);
                                }

                            } else if (status == 3) {
                                //失败
                                mBinding.llStatus01.setVisibility(View.GONE);
                                mBinding.llStatus2.setVisibility(View.GONE);
                                // Failure hides the money title and reuses the clock row. The
                                // timer was already cancelled in the reset, so nothing updates the
                                // clock digits here.
                                mBinding.llTitle2Lay.setVisibility(View.GONE);
                                mBinding.llCountTime.setVisibility(View.VISIBLE);
                                mBinding.llStatus3.setVisibility(View.VISIBLE);

                                // The limit-hours line is written only when the value is non-empty
                                // and not "0"; otherwise the text view keeps its current content.
                                if (!TextUtils.isEmpty(teamRedPackdata.getAssist_limit_time()) && !"0".equals(teamRedPackdata.getAssist_limit_time())) {
                                    mBinding.tvAssistLimitTime.setText(String.format("没有在%s小时内组队成功", teamRedPackdata.getAssist_limit_time()));
                                }

                                if (teamRedPackdata.isIs_show_team()) {
                                    mBinding.btnTry.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.btnTry.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onError(String msg) {
                        // Errors only show a toast, and the last loaded data stays on screen.
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Reports a share for the given red-packet id. On success the page reloads in try mode, which
     * sends only type; empty and error results are ignored.
     */
    private void share(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        NewHttpUtils.post(mContext, "/api/team_red_packet/share", map, BaseVO.class,
                new Callback<BaseVO>() {
                    @Override
                    public void onSuccess(BaseVO result) {
                        getData(true);
                    }

                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * Holds at most one timer, because cancelCountDown clears it before any new one is made, on
     * each response and when a countdown finishes.
     */
    private CountDownTimer countDownTimer;

    /**
     * t是秒为单位
     */
    public void countDownTime(long t) {
        cancelCountDown();
        // Converts t to milliseconds and ticks once a second. onTick recomputes the clock from
        // millisUntilFinished with the same split as status 0, so 3725000 ms left gives 3725 s,
        // shown as 01:02:05. Days are dropped from the display, so 25 hours shows 01:00:00.
        countDownTimer = new CountDownTimer(t * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                long days = s / (60 * 60 * 24);
                long hours = (s - days * (60 * 60 * 24)) / (60 * 60);
                long minutes = (s - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;
                long second = s - days * (60 * 60 * 24) - hours * (60 * 60) - minutes * 60;
                String hour;
                String minute;
                String second2;
                if (hours < 10)
                    hour = "0" + hours;
                else
                    hour = hours + "";
                if (minutes < 10)
                    minute = "0" + minutes;
                else
                    minute = minutes + "";
                if (second < 10)
                    second2 = "0" + second;
                else
                    second2 = second + "";
                setCountTime(hour, minute, second2);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the timer is dropped and the page reloads by id, so the
                // server's new status replaces the waiting layout.
                cancelCountDown();
                getData(false);
            }
        }.start();
    }

    /**
     * Setting the field to null after cancelling lets later calls see that no timer is live, so
     * calling this twice is harmless.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Writes the three parts into the clock row. Callers pad values below 10 with a leading zero.
     */
    private void setCountTime(String hour, String minute, String second) {
        mBinding.tvHour.setText(hour);
        mBinding.tvMinute.setText(minute);
        mBinding.tvSecond.setText(second);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no tick or finish callback writes to the views or starts a
        // request after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
