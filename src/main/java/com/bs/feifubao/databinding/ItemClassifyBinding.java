/*
 * Binds the item_classify layout: a LinearLayout root holding a logo ImageView and a name
 * TextView. Both inflate overloads end in bind, which returns a binding only when both children
 * exist.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemClassifyBinding implements ViewBinding {
    public final ImageView itemLogo;
    public final TextView itemName;
    private final LinearLayout rootView;

    /**
     * The constructor is private, and bind reaches it only after both lookups return non-null.
     */
    private ItemClassifyBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.itemLogo = imageView;
        this.itemName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemClassifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must not be null, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.item_classify, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemClassifyBinding bind(View view) {
        // The variable i holds the ID currently being looked up. If item_logo is found but
        // item_name is not, i is R.id.item_name at the throw, so the message names item_name.
        int i = R.id.item_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.item_logo);
        if (imageView != null) {
            i = R.id.item_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_name);
            if (textView != null) {
                // This cast throws ClassCastException when the root given to bind is not a
                // LinearLayout.
                return new ItemClassifyBinding((LinearLayout) view, imageView, textView);
            }
        }
        // The message names the child that was missing, resolved from i through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
