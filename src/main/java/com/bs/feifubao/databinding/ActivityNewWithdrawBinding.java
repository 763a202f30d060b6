/*
 * Holds typed references to the views of the activity_new_withdraw layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind looks up each required id under the root in a fixed order and, once every one is
 * found, passes them all to the private constructor. A missing id stops the lookup and raises
 * NullPointerException naming that id, so no instance ever holds a null view. The layout_money and
 * layoutTitle entries are included layouts and are wrapped in their own binding objects rather
 * than kept as plain views.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;

/**
 * Every view field is final and set once by the constructor, which only bind calls, so an instance
 * never changes after it is built.
 */
public final class ActivityNewWithdrawBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bankNameLayout;

    @NonNull
    public final ClearableEditText etBankName;

    @NonNull
    public final ClearableEditText etName;

    @NonNull
    public final ClearableEditText etUser;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutAddress2;

    /**
     * Nested binding for the included layout whose root has id layout_money; its inner views are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutNewMoneyBinding layoutMoney;

    @NonNull
    public final LinearLayout layoutOffline;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutOnline;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutTime;

    /**
     * Nested binding for the included title layout with id layoutTitle, built the same way as
     * layoutMoney.
     */
    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * Same object as rootView, exposed publicly; bind fills both from the same given view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleTwo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHintAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleDescription;

    @NonNull
    public final View viewOne;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTwo;

    /**
     * Only bind calls this, after it has checked that every argument is non-null; it just stores
     * references and does no lookup of its own.
     */
    private ActivityNewWithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bankNameLayout, @NonNull ClearableEditText etBankName,
            @NonNull ClearableEditText etName, @NonNull ClearableEditText etUser,
            @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutAddress2,
            @NonNull LayoutNewMoneyBinding layoutMoney, @NonNull LinearLayout layoutOffline,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutOnline,
            @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutTime,
            @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout layoutTwo,
            @NonNull LinearLayout root, @NonNull TextView titleOne, @NonNull TextView titleTwo,
            @NonNull TextView tvAddress, @NonNull TextView tvDescription,
            @NonNull TextView tvHintAddress, @NonNull TextView tvName, @NonNull TextView tvNext,
            @NonNull TextView tvPhone, @NonNull TextView tvShippingTime, @NonNull TextView tvStatus,
            @NonNull TextView tvTitleDescription, @NonNull View viewOne,
            @NonNull ViewPager viewPager, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.bankNameLayout = bankNameLayout;
        this.etBankName = etBankName;
        this.etName = etName;
        this.etUser = etUser;
        this.layoutAddress = layoutAddress;
        this.layoutAddress2 = layoutAddress2;
        this.layoutMoney = layoutMoney;
        this.layoutOffline = layoutOffline;
        this.layoutOne = layoutOne;
        this.layoutOnline = layoutOnline;
        this.layoutStatus = layoutStatus;
        this.layoutTime = layoutTime;
        this.layoutTitle = layoutTitle;
        this.layoutTwo = layoutTwo;
        this.root = root;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
        this.tvHintAddress = tvHintAddress;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
        this.tvShippingTime = tvShippingTime;
        this.tvStatus = tvStatus;
        this.tvTitleDescription = tvTitleDescription;
        this.viewOne = viewOne;
        this.viewPager = viewPager;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the same LinearLayout that the public root field holds.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the inflater gets no container to build layout params from and
     * the tree is attached nowhere.
     */
    @NonNull
    public static ActivityNewWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static ActivityNewWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params that
        // suit the parent, while the next lines handle the attach step.
        View root = inflater.inflate(R.layout.activity_new_withdraw, parent, false);
        // The view is attached before bind runs, so if bind throws, the new view has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all the required ids and inflates nothing itself.
     * It throws NullPointerException for the first absent id, and ClassCastException if rootView
     * is not a LinearLayout.
     */
    @NonNull
    public static ActivityNewWithdrawBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores the id in the outer variable before its lookup, so a break leaves id
        // naming the exact view that was missing. For example, if et_name is absent, the block
        // exits with id equal to R.id.et_name, and the views already found are dropped.
        missingId: {
            id = R.id.bank_name_layout;
            LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankNameLayout == null) {
                break missingId;
            }

            id = R.id.et_bank_name;
            ClearableEditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.et_name;
            ClearableEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_user;
            ClearableEditText etUser = ViewBindings.findChildViewById(rootView, id);
            if (etUser == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_address2;
            LinearLayout layoutAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress2 == null) {
                break missingId;
            }

            id = R.id.layout_money;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding made just below.
            View layoutMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoney == null) {
                break missingId;
            }
            // Built right after the null check, so the nested binding is only ever made from a
            // view known to exist.
            LayoutNewMoneyBinding binding_layoutMoney = LayoutNewMoneyBinding.bind(layoutMoney);

            id = R.id.layout_offline;
            LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
            if (layoutOffline == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_online;
            LinearLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
            if (layoutOnline == null) {
                break missingId;
            }

            id = R.id.layout_status;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Same pattern as layout_money: the included title view becomes its own binding
            // object.
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            id = R.id.layout_two;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            // The root is taken from the argument rather than found by id, so it can never be
            // reported missing; this cast throws if the root is another view type.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title_one;
            TextView titleOne = ViewBindings.findChildViewById(rootView, id);
            if (titleOne == null) {
                break missingId;
            }

            id = R.id.title_two;
            TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_hint_address;
            TextView tvHintAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvHintAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_shipping_time;
            TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_description;
            TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDescription == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // This id is spelled viewPager, unlike the underscore style of the other ids here; the
            // lookup has to match the layout's exact id name.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The arguments must
            // follow the constructor's parameter order exactly, since many share a type and
            // swapping two would still compile.
            return new ActivityNewWithdrawBinding((LinearLayout) rootView, bankNameLayout,
                    etBankName, etName, etUser, layoutAddress, layoutAddress2, binding_layoutMoney,
                    layoutOffline, layoutOne, layoutOnline, layoutStatus, layoutTime,
                    binding_layoutTitle, layoutTwo, root, titleOne, titleTwo, tvAddress,
                    tvDescription, tvHintAddress, tvName, tvNext, tvPhone, tvShippingTime,
                    tvStatus, tvTitleDescription, viewOne, viewPager, viewTwo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // resource name, in package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
