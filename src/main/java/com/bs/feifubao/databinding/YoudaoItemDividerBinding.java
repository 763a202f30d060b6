/*
 * Wraps a layout with nothing to look up: the root is kept as a plain View. bind accepts any
 * non-null view and stores it as given, and inflate creates the view and routes it through bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class YoudaoItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private YoudaoItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YoudaoItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoudaoItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only LayoutParams here; the root is added separately on the next lines,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.youdao_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoudaoItemDividerBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" instead of failing later in getRoot
        // callers.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is needed because the field is typed View, so any kind of view is accepted.
        return new YoudaoItemDividerBinding(rootView);
    }
}
