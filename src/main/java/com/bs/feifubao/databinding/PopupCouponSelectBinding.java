/*
 * Binds the popup_coupon_select layout, a LinearLayout root with eleven required children: a
 * confirm RadiusTextView, a close image, two LinearLayout sections, a RecyclerView, four TextViews
 * and two plain Views. bind looks these up one by one, in a fixed order, and throws on the first
 * ID it cannot find. The public root field is the root view itself. Both inflate overloads build
 * the tree and delegate to bind. The RecyclerView is only referenced here and gets no adapter or
 * layout manager in this class.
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
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadiusTextView, so the view with ID confirm_btn must be of that class, or the cast in
   * bind fails.
   */
  @NonNull
  public final RadiusTextView confirmBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Same object as rootView, not a looked-up child.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Only a reference; an adapter and a layout manager must be set by the caller before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvCouponUseRules;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class with ID view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private PopupCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView confirmBtn, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull LinearLayout root,
      @NonNull RecyclerView rvCoupon, @NonNull TextView titleOne, @NonNull TextView titleTwo,
      @NonNull TextView tvCouponUseRules, @NonNull TextView tvTitle, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.ivClose = ivClose;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.root = root;
    this.rvCoupon = rvCoupon;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.tvCouponUseRules = tvCouponUseRules;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching uses the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookup order below sets which ID is reported. If both rv_coupon and view_two are
      // absent, rv_coupon is reported, because the block is left at the first failure.
      id = R.id.confirm_btn;
      RadiusTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_one;
      // The generic lookup result is cast to the variable's type, so a view with ID layout_one
      // that is not a LinearLayout throws ClassCastException rather than the missing-view
      // exception.
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // Takes the root as the root field without an ID check, so this step cannot take the
      // missing-ID path.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_coupon;
      // Requires a RecyclerView under ID rv_coupon; the same type rule applies as for the
      // LinearLayout sections above.
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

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

      id = R.id.tv_coupon_use_rules;
      TextView tvCouponUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_one and view_two are accepted as any View, so only their absence, not their type, can
      // fail.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new PopupCouponSelectBinding((LinearLayout) rootView, confirmBtn, ivClose, layoutOne,
          layoutTwo, root, rvCoupon, titleOne, titleTwo, tvCouponUseRules, tvTitle, viewOne,
          viewTwo);
    }
    // id holds whichever of the eleven lookups failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
