/*
 * Binds two views of the red-money screen. The constructor looks up the count TextView and the
 * RecyclerView by id, either in the given view or in the window's decor view, and stores them on
 * the activity. unbind() clears them again and may run only once.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodRedMoneyActivity_ViewBinding implements Unbinder {
    private FoodRedMoneyActivity target;

    public FoodRedMoneyActivity_ViewBinding(FoodRedMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FoodRedMoneyActivity_ViewBinding(FoodRedMoneyActivity target, View source) {
        this.target = target;

        target.redMoneyNum = Utils.findRequiredViewAsType(source, R.id.red_money_num, "field 'redMoneyNum'", TextView.class);
        target.redmoneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.redmoney_recyclerview, "field 'redmoneyRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FoodRedMoneyActivity target = this.target;
        // A second unbind() finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redMoneyNum = null;
        target.redmoneyRecyclerview = null;
    }
}
