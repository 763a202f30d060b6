/*
 * Binds the edit-profile activity's views and click handlers when it calls ButterKnife.bind. The
 * constructor looks up each view by id, and Utils fails at once when a required view is missing or
 * has the wrong type. It wires the four clickable views to onViewClicked through debouncing
 * listeners and keeps those views so unbind can detach them. unbind clears every bound field and
 * listener, and a second call throws.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalMessageEditTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PersonalMessageEditTwoActivity target;

    /**
     * Kept only so unbind can remove the click listeners it installed.
     */
    private View layout01ClickView;
    private View layout04ClickView;
    private View okTvClickView;
    private View skipTvClickView;

    public PersonalMessageEditTwoActivity_ViewBinding(PersonalMessageEditTwoActivity target) {
        // Using the window's decor view as the root lets lookups reach every view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalMessageEditTwoActivity_ViewBinding(final PersonalMessageEditTwoActivity target, View source) {
        this.target = target;

        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        View view;
        // The error text names both the field and the handler, so a missing view reports both of
        // its uses.
        view = Utils.findRequiredView(source, R.id.layout_01, "field 'layout01' and method 'onViewClicked'");
        target.layout01 = Utils.castView(view, R.id.layout_01, "field 'layout01'", LinearLayout.class);
        layout01ClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being debounced, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", EditText.class);
        target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout_03, "field 'layout03'", LinearLayout.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_04, "field 'layout04' and method 'onViewClicked'");
        target.layout04 = Utils.castView(view, R.id.layout_04, "field 'layout04'", LinearLayout.class);
        layout04ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", EditText.class);
        target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout_05, "field 'layout05'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
        target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
        okTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skip_tv, "field 'skipTv' and method 'onViewClicked'");
        target.skipTv = Utils.castView(view, R.id.skip_tv, "field 'skipTv'", TextView.class);
        skipTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalMessageEditTwoActivity target = this.target;
        // Guard against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.tv01 = null;
        target.layout01 = null;
        target.tv03 = null;
        target.layout03 = null;
        target.tv04 = null;
        target.layout04 = null;
        target.tv05 = null;
        target.layout05 = null;
        target.okTv = null;
        target.skipTv = null;

        // Removing the listeners breaks the views' reference to the activity through the anonymous
        // listeners.
        layout01ClickView.setOnClickListener(null);
        layout01ClickView = null;
        layout04ClickView.setOnClickListener(null);
        layout04ClickView = null;
        okTvClickView.setOnClickListener(null);
        okTvClickView = null;
        skipTvClickView.setOnClickListener(null);
        skipTvClickView = null;
    }
}
