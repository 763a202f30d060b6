/*
 * Binds the item_mall_top_line_goods layout to seven typed fields under a LinearLayout root: a
 * CustomRoundAngleImageView, the FrameLayout with ID image_fl, an ImageView and four TextViews. A
 * caller gets an instance from inflate, which inflates and then binds, or from bind on an existing
 * root. bind locates every child and either returns a complete object or throws.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemMallTopLineGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image has the app's CustomRoundAngleImageView type, so bind requires the view with ID image to
   * be of that type.
   */
  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLabel;

  private ItemMallTopLineGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTopLineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated without a parent, so it carries no container
    // layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTopLineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root and can be
    // bound. The later addView attaches it only when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_mall_top_line_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTopLineGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported in the exception.
    int id;
    missingId: {
      // Seven lookups follow in the order written, and each stores its ID in id first. A missing
      // old_price, for instance, leaves id equal to R.id.old_price when the block is left.
      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Constructed only after all seven checks pass; the cast fails if the inflated root is not a
      // LinearLayout.
      return new ItemMallTopLineGoodsBinding((LinearLayout) rootView, image, imageFl, ivNoStock,
          oldPrice, price, title, tvLabel);
    }
    // The numeric ID from the failed step becomes a resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
