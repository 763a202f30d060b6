/*
 * Binds the activity_reward layout, whose root is a LinearLayout, to typed references for its
 * MyGridView, its SmartRefreshLayout and the tv_next text view. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks the three views up in order and builds the binding
 * only when all are present; otherwise it throws, naming the first id not found.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvNext;

    private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNext = tvNext;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than parent;
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_reward, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Checked first, so if both gridView and tv_next are absent, only gridView is named in
            // the exception.
            id = R.id.gridView;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException even when all three children exist.
            return new ActivityRewardBinding((LinearLayout) rootView, gridView, smartRefreshLayout,
                    tvNext);
        }
        // Reached only when a lookup broke out of the block. The failing id is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
