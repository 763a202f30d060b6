/*
 * Wires the activity's views to its fields by id, and sends clicks on four of them (the two rows,
 * the ok text and the skip text) to the activity's single onViewClicked handler. The second
 * constructor does every lookup against one root view. unbind then nulls each field and detaches
 * each listener, using the four view references kept here. Build one binding per activity instance
 * and call unbind at most once, since a second call throws.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
     * Set in the constructor and cleared by unbind; unbind checks for null to detect that the
     * bindings were already released.
     */
    private PersonalMessageEditTwoActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the other bound views get no listener
     * and need no reference here.
     */
    private View layout01Click;
    private View layout04Click;
    private View okTvClick;
    private View skipTvClick;

    @UiThread
    public PersonalMessageEditTwoActivity_ViewBinding(PersonalMessageEditTwoActivity target) {
        // Uses the window's decor view as the root, so every id must already be in the activity's
        // content, after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalMessageEditTwoActivity_ViewBinding(final PersonalMessageEditTwoActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view is not of the
        // stated class, so a layout change shows up here at bind time.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        layout01Click = Utils.findRequiredView(source, R.id.layout_01, "field 'layout01' and method 'onViewClicked'");
        target.layout01 = Utils.castView(layout01Click, R.id.layout_01, "field 'layout01'", LinearLayout.class);
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onViewClicked once. All four views share this
        // handler, which must tell them apart by v's id.
        layout01Click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", EditText.class);
        target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout_03, "field 'layout03'", LinearLayout.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        layout04Click = Utils.findRequiredView(source, R.id.layout_04, "field 'layout04' and method 'onViewClicked'");
        target.layout04 = Utils.castView(layout04Click, R.id.layout_04, "field 'layout04'", LinearLayout.class);
        layout04Click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", EditText.class);
        target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout_05, "field 'layout05'", LinearLayout.class);
        okTvClick = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
        target.okTv = Utils.castView(okTvClick, R.id.ok_tv, "field 'okTv'", TextView.class);
        okTvClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        skipTvClick = Utils.findRequiredView(source, R.id.skip_tv, "field 'skipTv' and method 'onViewClicked'");
        target.skipTv = Utils.castView(skipTvClick, R.id.skip_tv, "field 'skipTv'", TextView.class);
        skipTvClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalMessageEditTwoActivity target = this.target;
        // Guards against a second unbind; after the first, target is null.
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

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        layout01Click.setOnClickListener(null);
        layout01Click = null;
        layout04Click.setOnClickListener(null);
        layout04Click = null;
        okTvClick.setOnClickListener(null);
        okTvClick = null;
        skipTvClick.setOnClickListener(null);
        skipTvClick = null;
    }
}
