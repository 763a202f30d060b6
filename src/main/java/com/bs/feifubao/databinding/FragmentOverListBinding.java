/*
 * Binds the fragment_over_list layout to its LuRecyclerView and SmartRefreshLayout. inflate builds
 * the view tree and passes the root to bind. bind looks up both IDs in turn and either returns a
 * holder with the root cast to LinearLayout, or throws a NullPointerException naming the first ID
 * that was not found.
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
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOverListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LuRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentOverListBinding(@NonNull LinearLayout rootView,
                                    @NonNull LuRecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOverListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. Attaching
        // then happens below only on request, and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_over_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOverListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error path knows which ID failed.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // The field type is LuRecyclerView, so a plain RecyclerView at this ID fails the
            // lookup's cast with ClassCastException rather than taking the break.
            LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentOverListBinding((LinearLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // Example: if recyclerView is found but smartRefreshLayout is not, the message ends in
        // id/smartRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
