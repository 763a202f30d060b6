/*
 * Connects FeedBackActivity's spinner, OK text view and edit text from the given root view, and
 * sends debounced clicks on the OK view to onViewClicked. unbind undoes the same wiring and may be
 * called only once.
 */
package com.bs.feifubao.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import org.angmarch.views.NiceSpinner;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View okTvView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // With no root view given, the activity's decor view is searched, which covers the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
        View view;
        // One lookup serves both the okTv field and the click handler. The view is kept in
        // okTvView so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
        target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
        okTvView = view;
        // The debouncing listener drops extra taps that arrive in quick succession, so a double
        // tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", EditText.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.niceSpinner = null;
        target.okTv = null;
        target.editTv = null;
        // Removing the listener keeps the OK view from holding a reference to the finished
        // activity.
        okTvView.setOnClickListener(null);
        okTvView = null;
    }
}
