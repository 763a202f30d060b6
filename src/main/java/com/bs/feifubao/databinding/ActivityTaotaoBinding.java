/*
 * Wraps the activity_taotao layout in an object that holds its LinearLayout root and the
 * fragment_container child, so callers reach both views without their own lookups. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityTaotaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final LinearLayout root;

    private ActivityTaotaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentContainer,
            @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaotaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the parent supply the root's layout params
        // while inflate still returns the inflated view rather than the parent. Attaching is done
        // by addView only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_taotao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaotaoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.fragment_container;
            LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, before any
            // binding is built.
            LinearLayout root = (LinearLayout) rootView;

            return new ActivityTaotaoBinding((LinearLayout) rootView, fragmentContainer, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
