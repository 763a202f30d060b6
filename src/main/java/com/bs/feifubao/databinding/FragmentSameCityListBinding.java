/*
 * Binds the fragment_same_city_list layout to its single RecyclerView, recyclerContent. inflate
 * builds the layout and passes the root to bind. bind finds recyclerContent below the root and
 * returns a holder with the root cast to LinearLayout, or throws a NullPointerException naming the
 * missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FragmentSameCityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerContent;

    private FragmentSameCityListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerContent) {
        this.rootView = rootView;
        this.recyclerContent = recyclerContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSameCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSameCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_same_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSameCityListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches only rootView's descendants, so a root that is itself the
            // RecyclerView is not matched.
            id = R.id.recyclerContent;
            RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentSameCityListBinding((LinearLayout) rootView, recyclerContent);
        }
        // Example: with no view carrying recyclerContent, the message ends in id/recyclerContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
