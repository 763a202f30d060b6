/*
 * Wraps one inflated activity_bargain_list layout and exposes its required child views as typed
 * final fields: a countdown, an indicator, a scrollable layout, a pager, two text views and a
 * nested binding for the included title bar. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The fields are final, so a binding
 * keeps the views that existed when bind ran.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.bs.feifubao.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBargainListBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind casts the passed view to
     * LinearLayout before the constructor sees it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownView countdownView;

    @NonNull
    public final LinearLayout countdownViewLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    /**
     * Refers to the same object as rootView, since bind fills both from the view it was given.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollableLayout scrollLayout;

    @NonNull
    public final TextView tvActivityRules;

    @NonNull
    public final TextView tvTimeType;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; nothing is
     * checked again here.
     */
    private ActivityBargainListBinding(@NonNull LinearLayout rootView
                                       , @NonNull CountDownView countdownView
                                       , @NonNull LinearLayout countdownViewLayout
                                       , @NonNull MagicIndicator indicator
                                       , @NonNull LayoutTitleWhiteBinding layoutTitle
                                       , @NonNull LinearLayout root
                                       , @NonNull ScrollableLayout scrollLayout
                                       , @NonNull TextView tvActivityRules
                                       , @NonNull TextView tvTimeType
                                       , @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.countdownViewLayout = countdownViewLayout;
        this.indicator = indicator;
        this.layoutTitle = layoutTitle;
        this.root = root;
        this.scrollLayout = scrollLayout;
        this.tvActivityRules = tvActivityRules;
        this.tvTimeType = tvTimeType;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBargainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBargainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns this layout's own root rather than
        // parent, while a non-null parent still supplies layout params; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_bargain_list, parent, false);
        // parent must be non-null whenever attachToParent is true; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first required id that is absent and throws, so a partly filled binding is
     * never returned. Example: if tv_activity_rules is missing, the lookups from countdownView
     * through scroll_layout succeed, the next one returns null, id is left holding
     * R.id.tv_activity_rules, and the message names that id; tv_time_type and view_pager are not
     * checked.
     */
    @NonNull
    public static ActivityBargainListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.countdownView;
            CountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.countdownView_layout;
            LinearLayout countdownViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownViewLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // Kept as a plain View because it is the root of an included layout, which gets its
            // own binding on the next line.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The included subtree is handed to LayoutTitleWhiteBinding.bind, which receives only
            // the found view and not rootView.
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            // No lookup here: the root field is the passed view itself, so a top element that is
            // not a LinearLayout fails with ClassCastException rather than the missing-id message.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.scroll_layout;
            ScrollableLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tv_activity_rules;
            TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRules == null) {
                break missingId;
            }

            id = R.id.tv_time_type;
            TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeType == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityBargainListBinding((LinearLayout) rootView, countdownView, countdownViewLayout
                    , indicator, binding_layoutTitle, root, scrollLayout, tvActivityRules, tvTimeType, viewPager);
        }
        // Reached only through a break, with id holding the id that failed; getResourceName turns
        // it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
