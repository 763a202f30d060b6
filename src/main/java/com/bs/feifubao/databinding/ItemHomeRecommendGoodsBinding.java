/*
 * Binds one item from the item_home_recommend_goods layout: a LinearLayout root with an image, a
 * price text and a title text. inflate builds the tree and hands its root to bind, which finds the
 * three children by ID and returns a binding holding all four references. Any missing child stops
 * binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeGoodImage;

  @NonNull
  public final TextView itemHomeGoodPrice;

  @NonNull
  public final TextView itemHomeGoodTitle;

  /**
   * Private, so every instance comes from bind with all three children present.
   */
  private ItemHomeRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHomeGoodImage, @NonNull TextView itemHomeGoodPrice,
      @NonNull TextView itemHomeGoodTitle) {
    this.rootView = rootView;
    this.itemHomeGoodImage = itemHomeGoodImage;
    this.itemHomeGoodPrice = itemHomeGoodPrice;
    this.itemHomeGoodTitle = itemHomeGoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes layout params. addView attaches
    // the item on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, price, title, and id is set before each. If only the price is absent, the
    // block is left with id equal to R.id.item_home_good_price and the title is never searched.
    missingId: {
      id = R.id.item_home_good_image;
      ImageView itemHomeGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGoodImage == null) {
        break missingId;
      }

      id = R.id.item_home_good_price;
      TextView itemHomeGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGoodPrice == null) {
        break missingId;
      }

      id = R.id.item_home_good_title;
      TextView itemHomeGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGoodTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A wrong root type therefore
      // shows up as ClassCastException only when every child exists.
      return new ItemHomeRecommendGoodsBinding((LinearLayout) rootView, itemHomeGoodImage,
          itemHomeGoodPrice, itemHomeGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
