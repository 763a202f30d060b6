/*
 * Binds the activity_order_sure layout, whose root is a ReboundScrollView rather than a
 * LinearLayout, so getRoot returns that type. inflate builds the tree from the layout and passes
 * it to bind. bind checks twelve ids in a fixed order and throws NullPointerException naming the
 * first absent one. When all are found, the private constructor stores them in final fields, among
 * them an EditText, a RelativeLayout and a LuRecyclerView from the jdsjlzx recyclerview library.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

/**
 * Unlike some bindings here, no public root field is exposed; the top view is reached only through
 * getRoot.
 */
public final class ActivityOrderSureBinding implements ViewBinding {
    /**
     * Typed as ReboundScrollView, so bind's cast of its argument to that class throws
     * ClassCastException for any other root view type.
     */
    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final LinearLayout addAddressLayout;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final TextView addressTv;

    /**
     * The only field typed as EditText, so it is the one view here that accepts typed input.
     */
    @NonNull
    public final EditText liuyanTv;

    @NonNull
    public final TextView moneyBisuoTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final LuRecyclerView recyclerView;

    @NonNull
    public final TextView totalCountTv;

    /**
     * Held as a plain View, so callers get no type-specific methods for it.
     */
    @NonNull
    public final View xuxian;

    /**
     * Takes the twelve looked-up views plus the root; only bind calls it, after every null check
     * has passed.
     */
    private ActivityOrderSureBinding(@NonNull ReboundScrollView rootView,
            @NonNull LinearLayout addAddressLayout, @NonNull RelativeLayout addressLayout,
            @NonNull TextView addressTv, @NonNull EditText liuyanTv,
            @NonNull TextView moneyBisuoTv, @NonNull TextView moneyTv, @NonNull TextView nameTv,
            @NonNull TextView okTv, @NonNull TextView phoneTv,
            @NonNull LuRecyclerView recyclerView, @NonNull TextView totalCountTv,
            @NonNull View xuxian) {
        this.rootView = rootView;
        this.addAddressLayout = addAddressLayout;
        this.addressLayout = addressLayout;
        this.addressTv = addressTv;
        this.liuyanTv = liuyanTv;
        this.moneyBisuoTv = moneyBisuoTv;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.okTv = okTv;
        this.phoneTv = phoneTv;
        this.recyclerView = recyclerView;
        this.totalCountTv = totalCountTv;
        this.xuxian = xuxian;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the following lines add it to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Since id is reassigned before each lookup, a layout lacking only xuxian passes eleven
        // checks and then exits with id equal to R.id.xuxian.
        missingId: {
            id = R.id.add_address_layout;
            LinearLayout addAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addAddressLayout == null) {
                break missingId;
            }

            id = R.id.address_layout;
            RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.liuyan_tv;
            EditText liuyanTv = ViewBindings.findChildViewById(rootView, id);
            if (liuyanTv == null) {
                break missingId;
            }

            id = R.id.money_bisuo_tv;
            TextView moneyBisuoTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyBisuoTv == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The result is assigned as a LuRecyclerView; if the view with this id is of another
            // class, the assignment fails with ClassCastException, not the missing-view exception.
            LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.total_count_tv;
            TextView totalCountTv = ViewBindings.findChildViewById(rootView, id);
            if (totalCountTv == null) {
                break missingId;
            }

            id = R.id.xuxian;
            View xuxian = ViewBindings.findChildViewById(rootView, id);
            if (xuxian == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; many are TextViews, so
            // swapping two would compile and bind the wrong view without any error.
            return new ActivityOrderSureBinding((ReboundScrollView) rootView, addAddressLayout,
                    addressLayout, addressTv, liuyanTv, moneyBisuoTv, moneyTv, nameTv, okTv,
                    phoneTv, recyclerView, totalCountTv, xuxian);
        }
        // Reached only through a break, when id still holds the missing view's id; its resource
        // name becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
