// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for the year, month, day, hour, minute and second that options.type shows, each value
 * followed by its label. It starts at options.date (or now); the years run over the range date
 * (or 1900 to 2100) and the days over the chosen month. Submit calls the listener with the chosen
 * date, kept within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : year(1900, false);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : year(2100, true);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);

        int[] mins = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] maxs = {end.get(Calendar.YEAR), 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker column = addWheel();
            final boolean padded = i > 0;
            final String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            column.setFormatter(value -> (value < 10 && padded ? "0" + value : String.valueOf(value)) + label);
            column.setMinValue(mins[i]);
            column.setMaxValue(maxs[i]);
            column.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            column.setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            columns[i] = column;
        }
        columns[0].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
        columns[1].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
    }

    private static Calendar year(int year, boolean last) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (last) {
            calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        } else {
            calendar.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        }
        return calendar;
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** The day wheel runs to the last day of the chosen month. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(columns[0].getValue(), columns[1].getValue() - 1, columns[2].getValue(),
                columns[3].getValue(), columns[4].getValue(), columns[5].getValue());
        clamp(date);
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), submitView);
        }
    }
}
