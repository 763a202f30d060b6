/*
 * Binds the views of the special-food screen layout to typed final fields. The layout has a
 * RelativeLayout root, a banner image, a RecyclerView inside a SmartRefreshLayout, and three
 * included sub-layouts. inflate builds the tree from R.layout.activity_special_food and hands it
 * to bind. bind looks up each view by id and either returns a filled instance or throws, naming
 * the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpecialFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Nested bindings, one per included layout, give access to the views inside each include.
   */
  @NonNull
  public final FoodListCartLayoutBinding layoutCart;

  @NonNull
  public final LayoutFoodDetailBinding layoutFoodDetail;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llFoodDetail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView; bind takes it from the cast root view rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivitySpecialFoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull FoodListCartLayoutBinding layoutCart,
      @NonNull LayoutFoodDetailBinding layoutFoodDetail,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llFoodDetail,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutCart = layoutCart;
    this.layoutFoodDetail = layoutFoodDetail;
    this.layoutTitle = layoutTitle;
    this.llFoodDetail = llFoodDetail;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added separately, so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_special_food, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id naming that view, so the order below decides
    // which id is reported when several are missing; if iv_banner and refreshLayout are both
    // absent, iv_banner is named.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      View layoutCart;
      id = R.id.layoutCart;
      layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }
      // This nested bind may throw on its own for a view missing inside the include, reporting
      // that inner id.
      FoodListCartLayoutBinding binding_layoutCart = FoodListCartLayoutBinding.bind(layoutCart);

      View layoutFoodDetail;
      id = R.id.layoutFoodDetail;
      layoutFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodDetail == null) {
        break missingId;
      }
      LayoutFoodDetailBinding binding_layoutFoodDetail = LayoutFoodDetailBinding.bind(layoutFoodDetail);

      View layoutTitle;
      id = R.id.layoutTitle;
      layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_food_detail;
      LinearLayout llFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFoodDetail == null) {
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

      // No lookup is needed for the root; this cast and the one in the constructor call throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivitySpecialFoodBinding((RelativeLayout) rootView, ivBanner, binding_layoutCart,
          binding_layoutFoodDetail, binding_layoutTitle, llFoodDetail, recycler, refreshLayout,
          root);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
