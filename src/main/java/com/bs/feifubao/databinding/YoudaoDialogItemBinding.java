/*
 * Wraps a layout whose root is a single TextView, so the binding holds only that root and has no
 * children to look up. inflate creates the view and passes it to bind, which checks it and casts
 * it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class YoudaoDialogItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private YoudaoDialogItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static YoudaoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoudaoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youdao_dialog_item, parent, false);
        // Attaching is done here rather than by the inflater; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoudaoDialogItemBinding bind(@NonNull View rootView) {
        // Annotations are not enforced at run time, so a null root is rejected here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new YoudaoDialogItemBinding((TextView) rootView);
    }
}
