/*
 * Wraps an inflated item_home_hot_spot_new layout, whose root is a LinearLayout, and holds typed
 * references to its card, image and three text views. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order and only then calls the private constructor.
 * A returned binding therefore has all six public fields non-null. If any child is missing, bind
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeHotSpotNewBinding implements ViewBinding {
    @NonNull
    public final CardView cvImg;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemHomeHotSpotNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImg, @NonNull ImageView imageView, @NonNull LinearLayout layoutItem, @NonNull TextView textView, @NonNull TextView tvHot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvImg = cvImg;
        this.imageView = imageView;
        this.layoutItem = layoutItem;
        this.textView = textView;
        this.tvHot = tvHot;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeHotSpotNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHotSpotNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // the parent without adding the view. Attaching is done separately below, so parent must
        // be non-null whenever attachToParent is true, or addView is called on null.
        View root = inflater.inflate(R.layout.item_home_hot_spot_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHotSpotNewBinding bind(@NonNull View rootView) {
        // Assigned on every path that does not return, always to the first required ID found
        // missing, so the message below names exactly one view.
        int missingId;
        CardView cvImg = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_img);
        if (cvImg != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                LinearLayout layoutItem = (LinearLayout) rootView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    TextView tvHot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot);
                    if (tvHot != null) {
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type makes bind throw ClassCastException instead of returning.
                            return new ItemHomeHotSpotNewBinding((LinearLayout) rootView, cvImg, imageView, layoutItem, textView, tvHot, tvTitle);
                        }
                        missingId = R.id.tv_title;
                    } else {
                        missingId = R.id.tv_hot;
                    }
                } else {
                    missingId = R.id.textView;
                }
            } else {
                missingId = R.id.imageView;
            }
        } else {
            missingId = R.id.cv_img;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
