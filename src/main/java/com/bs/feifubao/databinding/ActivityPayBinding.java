/*
 * Wraps the activity_pay layout in a typed holder of final view fields, filled by bind after an
 * inflate call or on an existing tree. One child is an included title layout: bind finds it as a
 * plain View and wraps it in its own LayoutTitleWhiteBinding, so its inner views are reached
 * through layoutTitle. The first missing view aborts binding with a NullPointerException that
 * names its resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPay;

    /**
     * Nested binding over the included title layout rather than a raw view; its fields give access
     * to the title's own children.
     */
    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The same object as rootView, filled by casting the tree root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvBalanceRebateTip;

    @NonNull
    public final TextView tvOverTime;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayTypeTitle;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Argument order in bind's return statement must match this list, since several TextView
     * parameters could be swapped without a compile error.
     */
    private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
            @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler, @NonNull LinearLayout root,
            @NonNull TextView tvBalanceRebateTip, @NonNull TextView tvOverTime, @NonNull TextView tvPayMoney,
            @NonNull TextView tvPayTypeTitle, @NonNull TextView tvTotalMoney) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.root = root;
        this.tvBalanceRebateTip = tvBalanceRebateTip;
        this.tvOverTime = tvOverTime;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTypeTitle = tvPayTypeTitle;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned; when attachToParent is
        // true, parent must be non-null or the addView below throws.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the failed ID,
        // skipping the return and reaching the throw below.
        missingId: {
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // Looked up as a plain View because only its children matter here; the wrapping
            // happens on the next line.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Runs only after the included view was found. Any exception thrown inside the nested
            // bind passes through unchanged, not as this method's missing-view message.
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Cast after only three lookups: a root that is not a LinearLayout fails here with
            // ClassCastException before the remaining text views are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_balance_rebate_tip;
            TextView tvBalanceRebateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceRebateTip == null) {
                break missingId;
            }

            id = R.id.tv_over_time;
            TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOverTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_type_title;
            TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            return new ActivityPayBinding((LinearLayout) rootView, btnPay, binding_layoutTitle, recycler, root,
                    tvBalanceRebateTip, tvOverTime, tvPayMoney, tvPayTypeTitle, tvTotalMoney);
        }
        // Turns the failed numeric ID into its package:type/entry resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
