// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * Up to three wheels of items (shown by their toString()). With one list per column the columns
 * are linked: the second shows options2Items.get(first), the third options3Items.get(first).get(second).
 * Submit calls the listener with the three positions.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked());
        setValues(wheel2, new String[0]);
        setValues(wheel3, new String[0]);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setValues(wheel1, texts(this.options1Items));
        refreshLinked();
    }

    private void refreshLinked() {
        int first = wheel1.getValue();
        List<T> second = options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        setValues(wheel2, texts(second));
        int secondPos = wheel2.getValue();
        List<T> third = null;
        if (options3Items != null && first < options3Items.size()) {
            List<List<T>> thirdLists = options3Items.get(first);
            if (thirdLists != null && secondPos < thirdLists.size()) {
                third = thirdLists.get(secondPos);
            }
        }
        setValues(wheel3, texts(third));
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3), submitView);
        }
    }

    private static int position(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }
}
