/*
 * Binds the item_check_order_evaluation_food row: one ImageView and four TextViews under a
 * LinearLayout root. Inflation goes through bind, which checks each ID in a fixed order. It
 * returns a binding only if all five are present, and otherwise throws naming the first one
 * missing.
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

public final class ItemCheckOrderEvaluationFoodBinding implements ViewBinding {
    public final ImageView ivFood;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvName;
    public final TextView tvUnlike;

    /**
     * The constructor is private and is reached only from bind once every child lookup is
     * non-null.
     */
    private ItemCheckOrderEvaluationFoodBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.ivFood = imageView;
        this.tvContent = textView;
        this.tvLike = textView2;
        this.tvName = textView3;
        this.tvUnlike = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCheckOrderEvaluationFoodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and attached afterwards only when z is true. That case needs a
     * non-null viewGroup, or addView throws.
     */
    public static ItemCheckOrderEvaluationFoodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_check_order_evaluation_food, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCheckOrderEvaluationFoodBinding bind(View view) {
        // The variable i follows the current lookup so the message is accurate. For example, if
        // iv_food, tv_content and tv_like are found but tv_name is absent, i is R.id.tv_name and
        // the exception names tv_name.
        int i = R.id.iv_food;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_food);
        if (imageView != null) {
            i = R.id.tv_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (textView != null) {
                i = R.id.tv_like;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like);
                if (textView2 != null) {
                    i = R.id.tv_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (textView3 != null) {
                        i = R.id.tv_unlike;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unlike);
                        if (textView4 != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ItemCheckOrderEvaluationFoodBinding((LinearLayout) view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored ID into its resource name. The message therefore
        // names the child that was not found, not the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
