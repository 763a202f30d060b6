/*
 * Wraps the layout R.layout.activity_visa_order_list, whose root is a LinearLayout, exposing eight
 * of its child views. These include a RecyclerView and a SmartRefreshLayout. The inflate overloads
 * create the tree and hand it to bind, and bind can also be used on an existing tree. bind
 * resolves all eight ids in a fixed order before building the instance. It throws on the first one
 * that is absent, so a returned binding never has a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVisaOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ImageView messageImg;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private so only bind, after its null checks, creates instances. The
     * argument order must match bind's call, because several parameters share a type, such as the
     * three LinearLayouts and two ImageViews.
     */
    private ActivityVisaOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
            @NonNull LinearLayout layoutTop, @NonNull ImageView messageImg,
            @NonNull RecyclerView recyclerContent, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutTop = layoutTop;
        this.messageImg = messageImg;
        this.recyclerContent = recyclerContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisaOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes no parent, so the returned tree is detached. The caller
        // must add getRoot() to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisaOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout's own root. bind
        // needs that root, not the parent. Attaching happens through addView only when requested,
        // and requesting it with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_visa_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisaOrderListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A break leaves this block and skips the return, and id then names the lookup that
        // failed. For example, with recyclerContent absent, the lookups for iv_back through
        // message_img succeed, and the error below names recyclerContent.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = (LinearLayout) rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView messageImg = (ImageView) rootView.findViewById(id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // This cast accepts the library class or a subclass. Any other view class under this
            // id throws ClassCastException before the null check, so the missing-view message is
            // not reached.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException. getRoot
            // later returns this same object.
            return new ActivityVisaOrderListBinding((LinearLayout) rootView, ivBack, layoutLeft,
                    layoutRight, layoutTop, messageImg, recyclerContent, smartRefreshLayout,
                    tvTitle);
        }
        // Only the first missing id in lookup order is reported, as package:type/entry. For
        // example, a missing title gives "Missing required view with ID:
        // com.bs.feifubao:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
