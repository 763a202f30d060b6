/*
 * Wraps the activity_pay_internet01 layout, whose top-level view is a ReboundScrollView, in final
 * fields for its three EditTexts, a container and five TextViews. Either inflate overload inflates
 * the layout and passes the tree to bind, which checks nine required children in a fixed order.
 * The first missing one ends binding with a NullPointerException naming its resource; otherwise
 * the private constructor stores every view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityPayInternet01Binding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind requires the tree root to be a ReboundScrollView.
     */
    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final EditText et02;

    @NonNull
    public final EditText et03;

    @NonNull
    public final EditText et04;

    /**
     * Found under the ID layout_01, with an underscore; bind uses that resource name, not the
     * field name.
     */
    @NonNull
    public final LinearLayout layout01;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tvMoneyP;

    @NonNull
    public final TextView tvMoneyRmb;

    /**
     * Argument order in bind's return statement must match this list, since swapping two EditText
     * or TextView parameters would compile without error.
     */
    private ActivityPayInternet01Binding(@NonNull ReboundScrollView rootView, @NonNull EditText et02,
            @NonNull EditText et03, @NonNull EditText et04, @NonNull LinearLayout layout01, @NonNull TextView okTv,
            @NonNull TextView tv01, @NonNull TextView tv05, @NonNull TextView tvMoneyP,
            @NonNull TextView tvMoneyRmb) {
        this.rootView = rootView;
        this.et02 = et02;
        this.et03 = et03;
        this.et04 = et04;
        this.layout01 = layout01;
        this.okTv = okTv;
        this.tv01 = tv01;
        this.tv05 = tv05;
        this.tvMoneyP = tvMoneyP;
        this.tvMoneyRmb = tvMoneyRmb;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayInternet01Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the top-level element's layout_width and layout_height are not
        // applied; use the three-argument form when a container exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayInternet01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, so the layout's own root comes back; attaching
        // happens below only when requested, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_pay_internet01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayInternet01Binding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null lookup breaks out with id still set to the failed ID, skipping
        // the return and reaching the throw.
        missingId: {
            id = R.id.et_02;
            EditText et02 = ViewBindings.findChildViewById(rootView, id);
            if (et02 == null) {
                break missingId;
            }

            id = R.id.et_03;
            EditText et03 = ViewBindings.findChildViewById(rootView, id);
            if (et03 == null) {
                break missingId;
            }

            id = R.id.et_04;
            EditText et04 = ViewBindings.findChildViewById(rootView, id);
            if (et04 == null) {
                break missingId;
            }

            id = R.id.layout_01;
            LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
            if (layout01 == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_05;
            TextView tv05 = ViewBindings.findChildViewById(rootView, id);
            if (tv05 == null) {
                break missingId;
            }

            id = R.id.tv_money_p;
            TextView tvMoneyP = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyP == null) {
                break missingId;
            }

            id = R.id.tv_money_rmb;
            TextView tvMoneyRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyRmb == null) {
                break missingId;
            }

            // The root is cast only here, after all nine lookups succeeded, so a root of the wrong
            // type throws ClassCastException rather than the missing-view message.
            return new ActivityPayInternet01Binding((ReboundScrollView) rootView, et02, et03, et04, layout01, okTv,
                    tv01, tv05, tvMoneyP, tvMoneyRmb);
        }
        // Converts the failed numeric ID into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
