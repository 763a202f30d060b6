/*
 * Bottom dialog for choosing a cart delivery time from DeliverableTime entries, with a date list
 * and a time list for the picked date. refreshData groups entries by type_name into an ordered key
 * list, a matching list of display names and a map of per-key lists, then initView wires both
 * lists. Choosing a time passes it to OnTimeSelectListener and closes the dialog.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SimpleTextAdapter;
import com.bs.feifubao.adapter.TimeItemAdapter;
import com.bs.feifubao.entity.MallCarListResp.DeliverableTime;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeDialog extends Dialog {

    private OnTimeSelectListener mListener;
    private RecyclerView dateRecyclerView;
    private SimpleTextAdapter mDateAdapter;
    private RecyclerView timeRecyclerView;
    private TimeItemAdapter mTimeAdapter;
    /**
     * Holds the last list given to refreshData; each call clears and reloads it rather than
     * appending.
     */
    private List<DeliverableTime> mTimesList;

    public TimeDialog(Context context) {
        super(context, R.style.bs_my_dialog_theme);
        setContentView(R.layout.dialog_choose_time);
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //宽度设为屏幕宽度，靠底部显示
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Screen width and bottom gravity, pushed to the window through onWindowAttributesChanged.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(layoutParams);
    }

    public void refreshData(List<DeliverableTime> timesList) {
        if (mTimesList == null) {
            mTimesList = new ArrayList<>();
        } else {
            mTimesList.clear();
        }
        // Passing null throws NullPointerException here.
        mTimesList.addAll(timesList);
        List<String> keys = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        HashMap<String, List<DeliverableTime>> timeMap = new HashMap<>();
        for (int i = 0; i < mTimesList.size(); i++) {
            DeliverableTime deliverableTime = mTimesList.get(i);
            if(deliverableTime == null) {
                continue;
            }
            // Each key is added once, and its display name comes from its first entry. Example:
            // entries A(day1), B(day2), C(day1) give keys [day1, day2] and the map day1→[A, C],
            // day2→[B].
            if (!keys.contains(deliverableTime.type_name)) {
                keys.add(deliverableTime.type_name);
                dates.add(deliverableTime.type_name_display);
            }
            List<DeliverableTime> times = timeMap.get(deliverableTime.type_name);
            if (times == null) {
                times = new ArrayList<>();
            }

            times.add(deliverableTime);
            timeMap.put(deliverableTime.type_name, times);

        }

        // Null entries are skipped, so a list of only nulls, like an empty one, leaves the current
        // views unchanged.
        if(!keys.isEmpty() && !dates.isEmpty()){
            initView(getContext(), keys, dates, timeMap);
        }
    }

    private void initView(
            Context context, final List<String> keys, List<String> dates,
            final HashMap<String, List<DeliverableTime>> timeMap) {
        // 日期
        dateRecyclerView = findViewById(R.id.date_recyclerview);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A date row's position indexes keys directly because dates was filled in the same order.
        mDateAdapter = new SimpleTextAdapter(context, dates, (position, time) -> mTimeAdapter.refreshData(timeMap.get(keys.get(position))));
        dateRecyclerView.setAdapter(mDateAdapter);

        // 时间
        timeRecyclerView = findViewById(R.id.time_recyclerview);
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTimeAdapter = new TimeItemAdapter(context, (position, time) -> {
            if (mListener != null) {
                mListener.onTimeSelect(time);
            }
            // Errors from dismiss are printed instead of thrown; the listener has already been
            // called by then.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        timeRecyclerView.setAdapter(mTimeAdapter);

        //初始化按钮
        findViewById(R.id.time_cancel).setOnClickListener(v -> {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The first date is highlighted and its times loaded together, so both lists agree before
        // any tap.
        mDateAdapter.setSelect(0);
        mTimeAdapter.refreshData(timeMap.get(keys.get(0)));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(DeliverableTime time);
    }
}
