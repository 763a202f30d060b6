/*
 * Binds the item_city_taotao_tag layout, whose root is itself a RadiusTextView with no child
 * lookups, so the binding only holds that one view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemCityTaotaoTagBinding implements ViewBinding {
    private final RadiusTextView rootView;

    /**
     * The constructor is private, so instances are made only by bind after the null check.
     */
    private ItemCityTaotaoTagBinding(RadiusTextView radiusTextView) {
        this.rootView = radiusTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RadiusTextView getRoot() {
        return this.rootView;
    }

    public static ItemCityTaotaoTagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the parent must be non-null, because the view is attached through addView after
     * inflation.
     */
    public static ItemCityTaotaoTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_city_taotao_tag, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Since there are no children to find, the null check is the only validation. A non-null view
     * that is not a RadiusTextView fails at the cast with ClassCastException.
     */
    public static ItemCityTaotaoTagBinding bind(View view) {
        if (view != null) {
            return new ItemCityTaotaoTagBinding((RadiusTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
