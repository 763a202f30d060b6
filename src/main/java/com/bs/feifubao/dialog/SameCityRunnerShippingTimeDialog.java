/*
 * Bottom-sheet dialog for picking a delivery slot from two lists: dates, and the slots for the
 * chosen date. refreshData groups the given slots by type_name and builds the views through
 * initView. Tapping a date reloads the slot list for that group. Tapping a slot reports it to the
 * OnTimeSelectListener and dismisses the dialog. The listener is read at tap time, so it may be
 * set before or after refreshData.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SameCityRunnerShippingTimeItemAdapter;
import com.bs.feifubao.adapter.SimpleTextAdapter;
import com.bs.feifubao.model.SameCityRunnerShippingTime;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SameCityRunnerShippingTimeDialog extends Dialog {

    private OnTimeSelectListener mListener;
    private RecyclerView dateRecyclerView;
    private SimpleTextAdapter mDateAdapter;
    private RecyclerView timeRecyclerView;
    private SameCityRunnerShippingTimeItemAdapter mTimeAdapter;
    /**
     * Private copy of the last list passed to refreshData; each call clears and refills it.
     */
    private List<SameCityRunnerShippingTime> mTimesList;

    public SameCityRunnerShippingTimeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_choose_time);
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //宽度设为屏幕宽度，靠底部显示
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full screen width at the bottom edge; onWindowAttributesChanged applies the edited
        // params to the window.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(layoutParams);
    }

    public void refreshData(List<SameCityRunnerShippingTime> timesList) {
        if (mTimesList == null) {
            mTimesList = new ArrayList<>();
        } else {
            mTimesList.clear();
        }
        // A null argument makes addAll throw NullPointerException.
        mTimesList.addAll(timesList);
        // keys and dates are parallel lists in first-seen order, so a date row's position indexes
        // its key. Example: slots (today, 9-10), (tomorrow, 9-10), (today, 10-11) give keys
        // [today, tomorrow], their display names as dates, and a map today→[9-10, 10-11],
        // tomorrow→[9-10].
        List<String> keys = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        HashMap<String, List<SameCityRunnerShippingTime>> timeMap = new HashMap<>();
        for (int i = 0; i < mTimesList.size(); i++) {
            SameCityRunnerShippingTime deliverableTime = mTimesList.get(i);
            if(deliverableTime == null) {
                continue;
            }
            // Only the first entry of a type_name sets its display name; a later entry with a
            // different type_name_display does not change the date column.
            if (!keys.contains(deliverableTime.type_name)) {
                keys.add(deliverableTime.type_name);
                dates.add(deliverableTime.type_name_display);
            }
            List<SameCityRunnerShippingTime> times = timeMap.get(deliverableTime.type_name);
            if (times == null) {
                times = new ArrayList<>();
            }

            times.add(deliverableTime);
            timeMap.put(deliverableTime.type_name, times);

        }

        // When there are no non-null entries, the views are left alone, so any earlier list stays
        // on screen.
        if (!keys.isEmpty() && !dates.isEmpty()) {
            initView(getContext(), keys, dates, timeMap);
        }
    }

    /**
     * Runs on every non-empty refresh, building new adapters each time.
     */
    private void initView(Context context, final List<String> keys, List<String> dates, final HashMap<String, List<SameCityRunnerShippingTime>> timeMap) {
        // 日期
        dateRecyclerView = findViewById(R.id.date_recyclerview);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDateAdapter = new SimpleTextAdapter(context, dates, new SimpleTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String time) {
                // position comes from the date list, which lines up with keys.
                mTimeAdapter.refreshData(timeMap.get(keys.get(position)));
            }
        });
        dateRecyclerView.setAdapter(mDateAdapter);

        // 时间
        timeRecyclerView = findViewById(R.id.time_recyclerview);
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTimeAdapter = new SameCityRunnerShippingTimeItemAdapter(context, new SameCityRunnerShippingTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SameCityRunnerShippingTime time) {
                if (mListener != null) {
                    mListener.onTimeSelect(time);
                }
                // Exceptions from dismiss are only printed, so the selection has already been
                // reported even if closing fails.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        timeRecyclerView.setAdapter(mTimeAdapter);

        //初始化按钮
        findViewById(R.id.time_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The first date is highlighted and its slots loaded together, so both lists agree before
        // any tap.
        mDateAdapter.setSelect(0);
        mTimeAdapter.refreshData(timeMap.get(keys.get(0)));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(SameCityRunnerShippingTime time);
    }
}
