/*
 * Binds the activity_request_rent_info layout to typed view references, following the same
 * inflate-then-bind path as the buy-info binding but with one extra text view, tv_sex. inflate
 * builds the layout's root and passes it to bind. bind resolves all twenty-three children in a
 * fixed order and constructs the binding only when every one exists; otherwise it throws, naming
 * the first absent id. getRoot returns the ReboundScrollView root, and the public final fields
 * give direct access to each child for the lifetime of the binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.ReboundScrollView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

/**
 * The instance holds references only. It does not inflate or look anything up after construction,
 * so it is valid for exactly the view tree bind received.
 */
public final class ActivityRequestRentInfoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with the narrower ReboundScrollView type rather than plain
     * View.
     */
    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final ClearableEditText etWechat;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView params10Tv;

    @NonNull
    public final TextView params11Tv;

    @NonNull
    public final TextView params12Tv;

    @NonNull
    public final TextView params13Tv;

    @NonNull
    public final ClearableEditText params14Et;

    /**
     * The only field ending in Et whose type is plain EditText rather than ClearableEditText. The
     * layout's params15_et view must be an EditText or a subclass of it, or the assignment in bind
     * fails.
     */
    @NonNull
    public final EditText params15Et;

    @NonNull
    public final ClearableEditText params1Et;

    @NonNull
    public final TextView params2Tv;

    @NonNull
    public final ClearableEditText params3Et;

    @NonNull
    public final TextView params4Tv;

    @NonNull
    public final ClearableEditText params5Et;

    @NonNull
    public final TextView params6Tv;

    @NonNull
    public final TextView params7Tv;

    @NonNull
    public final ClearableEditText params8Et;

    @NonNull
    public final TextView params9Tv;

    @NonNull
    public final BGASortableNinePhotoLayout phoneLayout;

    /**
     * Exists only in this binding, not the buy-info one. bind looks it up after phone_layout, so a
     * layout without tv_sex fails with that id named.
     */
    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopRight;

    /**
     * Private, so every instance passes through bind's checks first; the constructor itself just
     * copies each argument into its field.
     */
    private ActivityRequestRentInfoBinding(@NonNull ReboundScrollView rootView,
            @NonNull ClearableEditText etWechat, @NonNull FrameLayout flTitle,
            @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull TextView params10Tv,
            @NonNull TextView params11Tv, @NonNull TextView params12Tv,
            @NonNull TextView params13Tv, @NonNull ClearableEditText params14Et,
            @NonNull EditText params15Et, @NonNull ClearableEditText params1Et,
            @NonNull TextView params2Tv, @NonNull ClearableEditText params3Et,
            @NonNull TextView params4Tv, @NonNull ClearableEditText params5Et,
            @NonNull TextView params6Tv, @NonNull TextView params7Tv,
            @NonNull ClearableEditText params8Et, @NonNull TextView params9Tv,
            @NonNull BGASortableNinePhotoLayout phoneLayout, @NonNull TextView tvSex,
            @NonNull TextView tvTitle, @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.etWechat = etWechat;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.params10Tv = params10Tv;
        this.params11Tv = params11Tv;
        this.params12Tv = params12Tv;
        this.params13Tv = params13Tv;
        this.params14Et = params14Et;
        this.params15Et = params15Et;
        this.params1Et = params1Et;
        this.params2Tv = params2Tv;
        this.params3Et = params3Et;
        this.params4Tv = params4Tv;
        this.params5Et = params5Et;
        this.params6Tv = params6Tv;
        this.params7Tv = params7Tv;
        this.params8Et = params8Et;
        this.params9Tv = params9Tv;
        this.phoneLayout = phoneLayout;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
        this.tvTopRight = tvTopRight;
    }

    @NonNull
    @Override
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root is neither attached nor given container layout
        // params, so the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestRentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not the parent. When
        // attaching is requested, that happens in a separate addView step, which keeps bind's
        // argument the same view in both cases.
        View root = inflater.inflate(R.layout.activity_request_rent_info, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent makes this call throw
            // NullPointerException, so a non-null parent is a precondition for attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestRentInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every break below lands after this block, where id still holds the last id tried, i.e.
        // the one whose view was not found; a complete run never leaves the block except through
        // the return.
        missingId:
        {
            // Order matters only for reporting. With both tv_sex and tv_title absent, the loop
            // breaks at tv_sex first, and only tv_sex appears in the message.
            id = R.id.et_wechat;
            ClearableEditText etWechat = ViewBindings.findChildViewById(rootView, id);
            if (etWechat == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.params10_tv;
            TextView params10Tv = ViewBindings.findChildViewById(rootView, id);
            if (params10Tv == null) {
                break missingId;
            }

            id = R.id.params11_tv;
            TextView params11Tv = ViewBindings.findChildViewById(rootView, id);
            if (params11Tv == null) {
                break missingId;
            }

            id = R.id.params12_tv;
            TextView params12Tv = ViewBindings.findChildViewById(rootView, id);
            if (params12Tv == null) {
                break missingId;
            }

            id = R.id.params13_tv;
            TextView params13Tv = ViewBindings.findChildViewById(rootView, id);
            if (params13Tv == null) {
                break missingId;
            }

            id = R.id.params14_et;
            ClearableEditText params14Et = ViewBindings.findChildViewById(rootView, id);
            if (params14Et == null) {
                break missingId;
            }

            id = R.id.params15_et;
            // The generic lookup result is cast to EditText at this assignment, so a view of an
            // unrelated class under params15_et throws ClassCastException rather than reaching the
            // missing-view throw.
            EditText params15Et = ViewBindings.findChildViewById(rootView, id);
            if (params15Et == null) {
                break missingId;
            }

            id = R.id.params1_et;
            ClearableEditText params1Et = ViewBindings.findChildViewById(rootView, id);
            if (params1Et == null) {
                break missingId;
            }

            id = R.id.params2_tv;
            TextView params2Tv = ViewBindings.findChildViewById(rootView, id);
            if (params2Tv == null) {
                break missingId;
            }

            id = R.id.params3_et;
            ClearableEditText params3Et = ViewBindings.findChildViewById(rootView, id);
            if (params3Et == null) {
                break missingId;
            }

            id = R.id.params4_tv;
            TextView params4Tv = ViewBindings.findChildViewById(rootView, id);
            if (params4Tv == null) {
                break missingId;
            }

            id = R.id.params5_et;
            ClearableEditText params5Et = ViewBindings.findChildViewById(rootView, id);
            if (params5Et == null) {
                break missingId;
            }

            id = R.id.params6_tv;
            TextView params6Tv = ViewBindings.findChildViewById(rootView, id);
            if (params6Tv == null) {
                break missingId;
            }

            id = R.id.params7_tv;
            TextView params7Tv = ViewBindings.findChildViewById(rootView, id);
            if (params7Tv == null) {
                break missingId;
            }

            id = R.id.params8_et;
            ClearableEditText params8Et = ViewBindings.findChildViewById(rootView, id);
            if (params8Et == null) {
                break missingId;
            }

            id = R.id.params9_tv;
            TextView params9Tv = ViewBindings.findChildViewById(rootView, id);
            if (params9Tv == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            // The one lookup not shared with the buy-info binding; it runs between phone_layout
            // and tv_title.
            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_right;
            TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRight == null) {
                break missingId;
            }

            // The root passed to bind must be a ReboundScrollView; otherwise this cast throws
            // ClassCastException after all twenty-three children have already been found.
            return new ActivityRequestRentInfoBinding((ReboundScrollView) rootView, etWechat,
                    flTitle, ivBack, llBack, params10Tv, params11Tv, params12Tv, params13Tv,
                    params14Et, params15Et, params1Et, params2Tv, params3Et, params4Tv, params5Et,
                    params6Tv, params7Tv, params8Et, params9Tv, phoneLayout, tvSex, tvTitle,
                    tvTopRight);
        }
        // Only reachable via break. getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException so bind never returns null or a partially filled binding,
        // which keeps its @NonNull contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
