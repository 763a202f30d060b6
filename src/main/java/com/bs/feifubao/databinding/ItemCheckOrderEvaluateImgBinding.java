/*
 * Binds the item_check_order_evaluate_img layout, a LinearLayout root holding one rounded image
 * view. Both inflate overloads inflate without attaching and then call bind, which requires the
 * iv_img child.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemCheckOrderEvaluateImgBinding implements ViewBinding {
    public final CustomRoundAngleImageView ivImg;
    /**
     * This holds the root that bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    private ItemCheckOrderEvaluateImgBinding(LinearLayout linearLayout, CustomRoundAngleImageView customRoundAngleImageView) {
        this.rootView = linearLayout;
        this.ivImg = customRoundAngleImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCheckOrderEvaluateImgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null, or addView throws. The parent is also passed to
     * inflate only to supply layout params.
     */
    public static ItemCheckOrderEvaluateImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_check_order_evaluate_img, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * There is only one lookup, so no ID-tracking variable is needed. A missing iv_img is reported
     * by name, and a root that is not a LinearLayout causes a ClassCastException at the cast.
     */
    public static ItemCheckOrderEvaluateImgBinding bind(View view) {
        CustomRoundAngleImageView customRoundAngleImageView = (CustomRoundAngleImageView) ViewBindings.findChildViewById(view, R.id.iv_img);
        if (customRoundAngleImageView != null) {
            return new ItemCheckOrderEvaluateImgBinding((LinearLayout) view, customRoundAngleImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_img)));
    }
}
