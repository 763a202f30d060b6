/*
 * Holds the views of a goods entry under a LinearLayout root: a SquareImageView, a name text, and
 * new and old price texts. inflate builds item_food_recommend_merchant_goods and passes its root
 * to bind. bind looks up four ids and takes llContent from the root itself rather than by id. A
 * missing child ends in a NullPointerException naming the first absent id.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemFoodRecommendMerchantGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view found at iv_goods to SquareImageView, so that id must belong to a view of
   * this class.
   */
  @NonNull
  public final SquareImageView ivGoods;

  /**
   * The same object as rootView, so padding, background or click listeners set through llContent
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPriceNew;

  @NonNull
  public final TextView tvPriceOld;

  private ItemFoodRecommendMerchantGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivGoods, @NonNull LinearLayout llContent,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPriceNew, @NonNull TextView tvPriceOld) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llContent = llContent;
    this.tvGoodsName = tvGoodsName;
    this.tvPriceNew = tvPriceNew;
    this.tvPriceOld = tvPriceOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecommendMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecommendMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_food_recommend_merchant_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecommendMerchantGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure message names the right view. llContent needs
      // no id because it cannot be missing; a root of the wrong type throws a ClassCastException
      // there instead.
      id = R.id.iv_goods;
      SquareImageView ivGoods = (SquareImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price_new;
      TextView tvPriceNew = (TextView) rootView.findViewById(id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = (TextView) rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      return new ItemFoodRecommendMerchantGoodsBinding((LinearLayout) rootView, ivGoods, llContent,
          tvGoodsName, tvPriceNew, tvPriceOld);
    }
    // Reached only through a break; id still holds the failing lookup, whose resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
