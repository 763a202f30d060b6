/*
 * Binds the layout_empty_cart layout, a LinearLayout root with one required Button, so callers
 * reach the button through the btn field. inflate creates the views and passes the root to bind,
 * which throws if the button is absent and otherwise builds the binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class LayoutEmptyCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    private LayoutEmptyCartBinding(@NonNull LinearLayout rootView, @NonNull Button btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attach false and then adding the root separately means the method returns
        // the layout root rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_empty_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            return new LayoutEmptyCartBinding((LinearLayout) rootView, btn);
        }
        // With only one lookup, this message can only ever name btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
