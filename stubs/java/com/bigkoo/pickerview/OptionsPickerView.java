// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: only the members the app calls.
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

/** The 3.x name of the options picker: the same picker as view.OptionsPickerView, built by its own Builder. */
public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    private OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options, listener);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, new PickerOptions(), listener);
        }
    }
}
