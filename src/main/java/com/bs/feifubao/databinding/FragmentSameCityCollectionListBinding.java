/*
 * Wraps the fragment_same_city_collection_list layout. Its binding holds only the LinearLayout
 * root and looks up no child views. inflate builds the layout and hands the root to bind, which
 * checks it for null and casts it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentSameCityCollectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentSameCityCollectionListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSameCityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSameCityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_same_city_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSameCityCollectionListBinding bind(@NonNull View rootView) {
        // With no child IDs to resolve, this null check is the only validation. A root that is not
        // a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentSameCityCollectionListBinding((LinearLayout) rootView);
    }
}
