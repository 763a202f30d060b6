/*
 * Binds the first yellow-pages layout, holding typed references to a title label, a divider, a
 * ViewPager, a LuRecyclerView, two search rows with their labels, and a PagerSlidingTabStrip.
 * Inflation through either inflate method leads to bind, which checks the nine IDs in a fixed
 * order. bind builds the binding only when every ID resolves. Otherwise it throws, naming the
 * first ID that was not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.gxz.PagerSlidingTabStrip;

/**
 * 黄页1
 */
public final class ActivityYellowPages1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView baseTitleTv;

    /**
     * Typed only as View, so any view class under the divider ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final LuRecyclerView recyclerView;

    /**
     * searchEt and searchEt1 are declared as TextView, so only TextView members are reachable
     * through them without a further cast.
     */
    @NonNull
    public final TextView searchEt;

    @NonNull
    public final TextView searchEt1;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout searchLayout1;

    @NonNull
    public final PagerSlidingTabStrip tabs;

    /**
     * Called only from bind after all nine lookups succeed. Each field is set once.
     */
    private ActivityYellowPages1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView baseTitleTv, @NonNull View divider, @NonNull ViewPager pager,
            @NonNull LuRecyclerView recyclerView, @NonNull TextView searchEt,
            @NonNull TextView searchEt1, @NonNull LinearLayout searchLayout,
            @NonNull LinearLayout searchLayout1, @NonNull PagerSlidingTabStrip tabs) {
        this.rootView = rootView;
        this.baseTitleTv = baseTitleTv;
        this.divider = divider;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.searchEt1 = searchEt1;
        this.searchLayout = searchLayout;
        this.searchLayout1 = searchLayout1;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYellowPages1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYellowPages1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach makes inflate return the layout root. A given parent
        // contributes only layout parameters.
        View root = inflater.inflate(R.layout.activity_yellow_pages1, parent, false);
        if (attachToParent) {
            // Attaching happens manually and dereferences parent, so attachToParent set to true
            // needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYellowPages1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it on the failing ID. Example: if
        // recycler_view is absent, the lookups for base_title_tv, divider and pager succeed, id
        // becomes R.id.recycler_view, and the exception names it.
        missingId: {
            id = R.id.base_title_tv;
            TextView baseTitleTv = rootView.findViewById(id);
            if (baseTitleTv == null) {
                break missingId;
            }

            id = R.id.divider;
            // findViewById casts to the declared type on assignment. For the typed fields below, a
            // view of the wrong class throws ClassCastException rather than reaching the
            // missing-ID path.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            LuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_et;
            TextView searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_et1;
            TextView searchEt1 = rootView.findViewById(id);
            if (searchEt1 == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_layout1;
            LinearLayout searchLayout1 = rootView.findViewById(id);
            if (searchLayout1 == null) {
                break missingId;
            }

            id = R.id.tabs;
            PagerSlidingTabStrip tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityYellowPages1Binding((LinearLayout) rootView, baseTitleTv, divider,
                    pager, recyclerView, searchEt, searchEt1, searchLayout, searchLayout1, tabs);
        }
        // Reached only after a break. The stored ID is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
