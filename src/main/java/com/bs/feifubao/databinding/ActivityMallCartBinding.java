/*
 * Holds typed references to the views of the mall cart layout, whose root is a LinearLayout, so
 * callers avoid repeated id lookups. inflate builds the tree from R.layout.activity_mall_cart and
 * passes it to bind. bind resolves every required child by id, wraps the recommend section in its
 * own BottomRecommendBinding, and hands everything to the private constructor. All fields are
 * final, so a built instance never changes. getRoot returns the same LinearLayout object that the
 * public root field holds.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final CardView cvCoupon;

  @NonNull
  public final CardView cvTip;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A nested binding object, not a raw View; the recommend section's children are reached through
   * it.
   */
  @NonNull
  public final BottomRecommendBinding llRecommend;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityMallCartBinding(@NonNull LinearLayout rootView, @NonNull TextView cartBtn,
      @NonNull CardView cvCoupon, @NonNull CardView cvTip, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivAll, @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPrice, @NonNull BottomRecommendBinding llRecommend,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView priceTag,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull TextView tvCoupon, @NonNull TextView tvPreferential,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cartBtn = cartBtn;
    this.cvCoupon = cvCoupon;
    this.cvTip = cvTip;
    this.emptyLayout = emptyLayout;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llPrice = llPrice;
    this.llRecommend = llRecommend;
    this.nestedScrollView = nestedScrollView;
    this.priceTag = priceTag;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvCoupon = tvCoupon;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's own root rather than parent.
    // When parent is given, it only shapes the root's LayoutParams; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_mall_cart, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every id listed below. Lookups run in a
   * fixed order, and only the first missing view is reported.
   */
  @NonNull
  public static ActivityMallCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed check break past the return straight to the throw, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.cart_btn;
      TextView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cv_coupon;
      CardView cvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvCoupon == null) {
        break missingId;
      }

      id = R.id.cv_tip;
      CardView cvTip = ViewBindings.findChildViewById(rootView, id);
      // Example: if cv_tip is absent, control breaks here with id equal to R.id.cv_tip. The
      // message names cv_tip, and empty_layout and the later views are never looked up.
      if (cvTip == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      // Kept as a plain View because its children are resolved by BottomRecommendBinding.bind
      // rather than in this method.
      View llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates directly from the call, not through the
      // missingId block.
      BottomRecommendBinding binding_llRecommend = BottomRecommendBinding.bind(llRecommend);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price_tag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is the tree itself. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every lookup passed; rootView is cast again to fill the private rootView field.
      return new ActivityMallCartBinding((LinearLayout) rootView, cartBtn, cvCoupon, cvTip,
          emptyLayout, ivAll, llAll, llBottom, llPrice, binding_llRecommend, nestedScrollView,
          priceTag, recycler, refreshLayout, root, tvCoupon, tvPreferential, tvPrice, tvSubmit,
          tvTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows something like ...:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
