/*
 * Binds the withdraw screen's layout to typed references for its twenty-one required views,
 * including two EditText inputs, several LinearLayout rows and a set of TextView labels. Both
 * inflate methods build the view tree and then hand the root to bind. bind may also be called
 * directly on an existing root. bind checks each ID in a fixed order, builds the binding only when
 * none is missing, and otherwise throws with the name of the first absent ID. Fields are assigned
 * once in the private constructor and stay fixed afterwards.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

/**
 * 提现
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * etName and etUser are the only EditText views here. Callers read user input from them, while
     * the other fields are containers and labels.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etUser;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutAddress2;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutPeso;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutZfb;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHintAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which passes in views it has already checked
     * against null.
     */
    private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
            @NonNull EditText etUser, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutAddress2,
            @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutPeso,
            @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutStatus,
            @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutZfb,
            @NonNull LinearLayout llTitle, @NonNull TextView tvAddress,
            @NonNull TextView tvHintAddress, @NonNull TextView tvName, @NonNull TextView tvNext,
            @NonNull TextView tvPhone, @NonNull TextView tvRight, @NonNull TextView tvShippingTime,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.etUser = etUser;
        this.ivBack = ivBack;
        this.layoutAddress = layoutAddress;
        this.layoutAddress2 = layoutAddress2;
        this.layoutLeft = layoutLeft;
        this.layoutPeso = layoutPeso;
        this.layoutRight = layoutRight;
        this.layoutStatus = layoutStatus;
        this.layoutTime = layoutTime;
        this.layoutZfb = layoutZfb;
        this.llTitle = llTitle;
        this.tvAddress = tvAddress;
        this.tvHintAddress = tvHintAddress;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
        this.tvRight = tvRight;
        this.tvShippingTime = tvShippingTime;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that was handed to bind, not a copy or a new view.
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent. The root's own layout_* attributes are then not
        // applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes this call return the layout root itself. The
        // optional parent is used only to build that root's layout parameters.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and dereferences parent. That flag therefore
            // needs a non-null parent.
            parent.addView(root);
        }
        // Binding is the same for attached and detached roots, since bind only searches downward
        // from the root it receives.
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label lets any failed lookup jump past the constructor call to the throw below, with
        // id still holding the failing ID. Example: with every view present except tv_next,
        // fifteen lookups succeed, id is set to R.id.tv_next, the null check breaks, and the
        // thrown message names that ID.
        missingId: {
            id = R.id.et_name;
            // The result is cast to EditText through the generic findViewById. A view of another
            // class under this ID throws ClassCastException instead of being reported as missing.
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_user;
            EditText etUser = rootView.findViewById(id);
            if (etUser == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_address2;
            LinearLayout layoutAddress2 = rootView.findViewById(id);
            if (layoutAddress2 == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_peso;
            LinearLayout layoutPeso = rootView.findViewById(id);
            if (layoutPeso == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_status;
            LinearLayout layoutStatus = rootView.findViewById(id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layout_zfb;
            LinearLayout layoutZfb = rootView.findViewById(id);
            if (layoutZfb == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_hint_address;
            TextView tvHintAddress = rootView.findViewById(id);
            if (tvHintAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_shipping_time;
            TextView tvShippingTime = rootView.findViewById(id);
            if (tvShippingTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All twenty-one lookups succeeded. The cast still throws ClassCastException if the
            // root given to bind is not a LinearLayout.
            return new ActivityWithdrawBinding((LinearLayout) rootView, etName, etUser, ivBack,
                    layoutAddress, layoutAddress2, layoutLeft, layoutPeso, layoutRight, layoutStatus,
                    layoutTime, layoutZfb, llTitle, tvAddress, tvHintAddress, tvName, tvNext,
                    tvPhone, tvRight, tvShippingTime, tvStatus, tvTitle);
        }
        // Converts the stored numeric ID into its resource name for the error text. This line runs
        // only after a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in check order is reported, even if later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
