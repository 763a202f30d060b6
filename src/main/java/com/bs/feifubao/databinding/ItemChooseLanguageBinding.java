/*
 * Binds the item_choose_language layout, a LinearLayout root holding a single TextView with the ID
 * textView. Inflation and wrapping both finish in bind, which fails fast if that child is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemChooseLanguageBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The field keeps the resource ID's own name, textView, which is why it shadows the
     * constructor parameter of the same name.
     */
    public final TextView textView;

    private ItemChooseLanguageBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the parent must be non-null, because the view is added through addView rather
     * than by the inflater.
     */
    public static ItemChooseLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_choose_language, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The single lookup lets the throw name R.id.textView directly. A root that is not a
     * LinearLayout fails at the cast with ClassCastException.
     */
    public static ItemChooseLanguageBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
        if (textView != null) {
            return new ItemChooseLanguageBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textView)));
    }
}
