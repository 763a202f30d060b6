/*
 * Binds team red-packet records showing time, currency unit, amount, assist progress, a status
 * badge, action buttons chosen by type and status, and a live countdown of remaining time. Each
 * countdown is a CountDownTimer kept in a SparseArray keyed by the hash code of the remaining-time
 * TextView. A recycled view's old timer is therefore cancelled before a new one starts on it. When
 * a countdown ends it hides its text and posts a refresh event on the default EventBus. The host
 * should call cancelAllTimers when the list goes away, because running CountDownTimers keep
 * ticking on their own.
 */
package com.bs.feifubao.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TeamRedPacketRecordListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TeamRedPacketRecordAdapter extends BaseQuickAdapter<TeamRedPacketRecordListVO.Record, BaseViewHolder> {
    /**
     * Holds one timer per remaining-time view; an entry is overwritten on rebind and never
     * removed, including by cancelAllTimers.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    public TeamRedPacketRecordAdapter() {
        super(R.layout.item_team_red_packet_record, new ArrayList<>());
    }

    /**
     * 取消所有定时器
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        // Cancels every stored timer but keeps the entries; a later bind of the same view cancels
        // the same timer again, which CountDownTimer allows.
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRedPacketRecordListVO.Record item) {
        // 红包金额
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.time) ? "" : item.time)
                .setText(R.id.tv_unit, TextUtils.isEmpty(item.unit_two) ? "₱" : item.unit_two)
                .setText(R.id.tv_money, TextUtils.isEmpty(item.money) ? "0" : item.money)
                .setText(R.id.tv_assist, String.format("已助力 %s/%s", item.assisted_num, item.assist_people_num));

        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_continue_team = helper.getView(R.id.tv_continue_team);
        TextView tv_check = helper.getView(R.id.tv_check);

        //隐藏所有UI
        iv_status.setVisibility(View.GONE);
        // Every bind starts from this hidden state, so a type/status pair not matched below leaves
        // the badge and both buttons hidden.
        tv_continue_team.setVisibility(View.GONE);
        tv_check.setVisibility(View.GONE);
        // Type "1" and type "2" use different badge sets; statuses "1", "2" and "3" pick the
        // state. The check button shows only for status "2", and the continue-team button only for
        // type "1" with status "1".
        if ("1".equals(item.type)) {
            if ("1".equals(item.status)) {
                tv_continue_team.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.status)) {
                iv_status.setImageResource(R.drawable.team_success);
                iv_status.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.VISIBLE);
            } else if ("3".equals(item.status)) {
                iv_status.setImageResource(R.drawable.team_timeout);
                iv_status.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(item.type)) {
            if ("1".equals(item.status)) {
                iv_status.setImageResource(R.drawable.assist_success);
                iv_status.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.status)) {
                iv_status.setImageResource(R.drawable.assist_team_success);
                iv_status.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.VISIBLE);
            } else if ("3".equals(item.status)) {
                iv_status.setImageResource(R.drawable.assist_timeout);
                iv_status.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_remain_time = helper.getView(R.id.tv_remain_time);
        // 剩余时间
        // 先根据其hashcode拿出当前item之前的CountDownTimer，将它取消，否则前面的item会被改变
        CountDownTimer countDownTimer = countDownCounters.get(tv_remain_time.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // remain_time is taken as seconds; empty or "0" means no countdown and the view is hidden,
        // and Long.parseLong throws NumberFormatException on non-numeric text.
        if (!TextUtils.isEmpty(item.remain_time) && !"0".equals(item.remain_time)) {
            // E.g. "3725" becomes 3725000 ms, first shown as 01:02:05.
            long millisInFuture = Long.parseLong(item.remain_time) * 1000L;    // 剩余时间
            tv_remain_time.setText(String.format("剩余 %s", formatTime(millisInFuture)));
            tv_remain_time.setVisibility(View.VISIBLE);

            // Ticks once a second; the anonymous timer holds tv_remain_time and keeps writing to
            // it until it finishes or is cancelled.
            CountDownTimer countDownTimerNew = new CountDownTimer(millisInFuture, 1000L) {
                public void onTick(long millisUntilFinished) {
                    tv_remain_time.setText(String.format("剩余 %s", formatTime(millisUntilFinished)));
                }

                public void onFinish() {
                    tv_remain_time.setVisibility(View.GONE);

                    // 发送广播去刷新
                    EventBus.getDefault().post(new EventBusModel("team_red_packet_record_list_refresh"));
                }
            }.start();

            // Stored under the view's hash code, so the next bind of this holder finds this timer
            // and cancels it.
            countDownCounters.put(tv_remain_time.hashCode(), countDownTimerNew);
        } else {
            tv_remain_time.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_continue_team);
        helper.addOnClickListener(R.id.tv_check);
    }

    /**
     * Formats milliseconds as HH:MM:SS, truncating leftover milliseconds, e.g. 3725999 ms gives
     * 3725 s, which is 01:02:05. Minutes and seconds always have two digits. Hours are padded to
     * two digits below 10 and are not capped, so 100 hours shows as 100:00:00.
     */
    public String formatTime(long millisecond) {
        long second = millisecond / 1000;

        int hour = (int) (second / 3600);
        // Equals (second / 60) % 60: the minutes within the current hour.
        int minute = (int) (millisecond / 1000 / 60 % 60);
        int second1 = (int) (second % 60);

        String h = hour + "";
        String m = minute + "";
        String s = second1 + "";

        // The nested branches only add a leading "0" to each part that is below 10.
        if (hour < 10) {
            if (minute < 10) {
                if (second1 < 10) {
                    return "0" + h + ":0" + m + ":0" + s;
                } else {
                    return "0" + h + ":0" + m + ":" + s;
                }
            } else {
                if (second1 < 10) {
                    return "0" + h + ":" + m + ":0" + s;
                } else {
                    return "0" + h + ":" + m + ":" + s;
                }
            }
        } else {
            if (minute < 10) {
                if (second1 < 10) {
                    return h + ":0" + m + ":0" + s;
                } else {
                    return h + ":0" + m + ":" + s;
                }
            } else {
                if (second1 < 10) {
                    return h + ":" + m + ":0" + s;
                } else {
                    return h + ":" + m + ":" + s;
                }
            }
        }
    }
}
