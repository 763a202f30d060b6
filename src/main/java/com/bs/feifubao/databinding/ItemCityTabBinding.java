/*
 * Binds the item_city_tab layout: a LinearLayout root with a RadiusFrameLayout indicator and a
 * TextView tab label. Both inflate overloads lead to bind, which requires both children in that
 * order.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.bs.feifubao.R;

public final class ItemCityTabBinding implements ViewBinding {
    /**
     * The indicator is a RadiusFrameLayout, so bind casts the view under R.id.indicator to that
     * type.
     */
    public final RadiusFrameLayout indicator;
    private final LinearLayout rootView;
    public final TextView tvTab;

    private ItemCityTabBinding(LinearLayout linearLayout, RadiusFrameLayout radiusFrameLayout, TextView textView) {
        this.rootView = linearLayout;
        this.indicator = radiusFrameLayout;
        this.tvTab = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCityTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null, or addView throws a NullPointerException.
     */
    public static ItemCityTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_city_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCityTabBinding bind(View view) {
        // The variable i tracks the lookup in progress. If indicator exists but tv_tab does not, i
        // is R.id.tv_tab when the exception is built, so the message names tv_tab.
        int i = R.id.indicator;
        RadiusFrameLayout radiusFrameLayout = (RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.indicator);
        if (radiusFrameLayout != null) {
            i = R.id.tv_tab;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tab);
            if (textView != null) {
                // The cast requires the root passed to bind to be a LinearLayout.
                return new ItemCityTabBinding((LinearLayout) view, radiusFrameLayout, textView);
            }
        }
        // This is reached from either failed check, and it reports the name of the ID that i holds
        // at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
