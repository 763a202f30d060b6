/*
 * Wraps the fragment_new_mine_treasure layout so callers get its root LinearLayout and seven child
 * views as typed final fields instead of repeated ID lookups. Both inflate methods build the view
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each child by ID in a fixed order and builds the binding only after every lookup has
 * succeeded, so an instance never holds a null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewMineTreasureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadiusTextView tvDelete;

    @NonNull
    public final RadiusTextView tvOnSaleDelete;

    @NonNull
    public final TextView tvTip;

    /**
     * Private so that bind is the only way to create an instance, which means every field is set
     * only after all seven child lookups have returned a view.
     */
    private FragmentNewMineTreasureBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull LinearLayout layoutBottom, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusTextView tvDelete,
            @NonNull RadiusTextView tvOnSaleDelete, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.layoutBottom = layoutBottom;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvDelete = tvDelete;
        this.tvOnSaleDelete = tvOnSaleDelete;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached to a container nor given layout params
        // by one; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by addView below. A non-null
        // parent still lets the inflater build layout params for the root, so pass the container
        // even when not attaching. When attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_new_mine_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewMineTreasureBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // A null lookup breaks out of this block with id still holding the ID just tried. The only
        // way past the block's end is such a break, because success returns from inside.
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            RadiusTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_on_sale_delete;
            RadiusTextView tvOnSaleDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvOnSaleDelete == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new FragmentNewMineTreasureBinding((LinearLayout) rootView, cbCheck, layoutBottom, recycler,
                    refreshLayout, tvDelete, tvOnSaleDelete, tvTip);
        }
        // Example: if cb_check resolves but layout_bottom does not, id holds R.id.layout_bottom,
        // and the message ends with the package-qualified name id/layout_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
