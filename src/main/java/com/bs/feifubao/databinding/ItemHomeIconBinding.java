/*
 * Binds the small item_home_icon layout, a LinearLayout root holding an image and a text view.
 * bind checks imageView and then textView, and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeIconBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Not found by ID: bind assigns the root view itself, so layout and getRoot() refer to the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout rootView;

    private ItemHomeIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout layout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeIconBinding bind(@NonNull View rootView) {
        int missingId;
        // Checked first, so if both imageView and textView are missing, the exception names
        // imageView.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView != null) {
            // Casting the root itself means the layout's root must be a LinearLayout, or bind
            // throws ClassCastException here before textView is checked.
            LinearLayout layout = (LinearLayout) rootView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView != null) {
                return new ItemHomeIconBinding((LinearLayout) rootView, imageView, layout, textView);
            }
            missingId = R.id.textView;
        } else {
            missingId = R.id.imageView;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
