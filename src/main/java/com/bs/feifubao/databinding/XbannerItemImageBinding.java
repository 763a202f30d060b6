/*
 * Wraps the xbanner_item_image layout, whose root is a single ImageView. Since there are no child
 * ids to resolve, binding amounts to checking and casting the root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class XbannerItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private XbannerItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the ImageView itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xbanner_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XbannerItemImageBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is only an annotation and does not stop a
        // null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new XbannerItemImageBinding((ImageView) rootView);
    }
}
