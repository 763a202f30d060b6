/*
 * Binds the views of the activity_search_result layout, whose top view is a LinearLayout, into
 * typed, non-null fields. inflate builds the layout and passes its top view to bind. bind looks up
 * each child by id in order and constructs the binding only if none is missing; otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The root field is the top
 * view itself, not a looked-up child.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.feifubao.R;

public final class ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager2 vpSearchResult;

    private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout layoutTop,
            @NonNull LinearLayout root, @NonNull RecyclerView rvTab, @NonNull TextView tvSearch,
            @NonNull ViewPager2 vpSearchResult) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.layoutTop = layoutTop;
        this.root = root;
        this.rvTab = rvTab;
        this.tvSearch = tvSearch;
        this.vpSearchResult = vpSearchResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the top view gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the inflated top view and not
        // parent; attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out to the throw after this block. Because id is assigned before
        // each lookup, it names the view that failed.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // Casting the top view throws ClassCastException if the layout's top view is not a
            // LinearLayout; this step runs only after the four lookups above succeed.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.vp_search_result;
            // bind only finds the ViewPager2; it sets no adapter and does not connect it to rvTab.
            ViewPager2 vpSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (vpSearchResult == null) {
                break missingId;
            }

            return new ActivitySearchResultBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
                    layoutTop, root, rvTab, tvSearch, vpSearchResult);
        }
        // For example, a layout without vp_search_result passes every earlier lookup, leaves id at
        // R.id.vp_search_result, and throws with that id's full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
