/*
 * Binds the fragment_order layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up the RecyclerView and the SmartRefreshLayout by ID and
 * wraps them, with the root, in an immutable holder. Both inflate overloads end in bind, so a
 * layout missing either ID fails with a NullPointerException that names that ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView shoppingOrderRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentOrderBinding(@NonNull LinearLayout rootView,
                                 @NonNull RecyclerView shoppingOrderRecyclerView,
                                 @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.shoppingOrderRecyclerView = shoppingOrderRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; attaching
        // happens below only when asked. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // The labelled block lets every failed lookup jump past the return to the shared error
        // code at the end.
        missingId:
        {
            id = R.id.shopping_order_recycler_view;
            // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself,
            // and returns null when rootView is not a ViewGroup.
            RecyclerView shoppingOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shoppingOrderRecyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // This is reached only when both views were found. The cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new FragmentOrderBinding((LinearLayout) rootView, shoppingOrderRecyclerView,
                    smartRefreshLayout);
        }
        // Example: if shopping_order_recycler_view is found but smartRefreshLayout is not, id is
        // R.id.smartRefreshLayout and the message ends in id/smartRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
