/*
 * Binds the recommendation item layout to typed fields. inflate loads
 * R.layout.shoppingmain_recommend_itemlayout and hands its root to bind. bind finds one image and
 * four text views by ID and reuses the root itself as recommendLayout. Either every field is set
 * or bind throws a NullPointerException naming the first missing ID.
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

public final class ShoppingmainRecommendItemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendImg;

  /**
   * The same object as rootView, so it is always a LinearLayout and needs no lookup of its own.
   */
  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final TextView recommendOldprice;

  @NonNull
  public final TextView recommendPrice;

  @NonNull
  public final TextView recommendZk;

  private ShoppingmainRecommendItemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendImg, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendName, @NonNull TextView recommendOldprice,
      @NonNull TextView recommendPrice, @NonNull TextView recommendZk) {
    this.rootView = rootView;
    this.recommendImg = recommendImg;
    this.recommendLayout = recommendLayout;
    this.recommendName = recommendName;
    this.recommendOldprice = recommendOldprice;
    this.recommendPrice = recommendPrice;
    this.recommendZk = recommendZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainRecommendItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainRecommendItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens below so that bind gets the item's
    // own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shoppingmain_recommend_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainRecommendItemlayoutBinding bind(@NonNull View rootView) {
    // Left at the last attempted ID when the block is exited, so the thrown message names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.recommend_img;
      ImageView recommendImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendImg == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so the root's role is filled by a direct
      // cast. No id is set for this step because it cannot fail by lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout recommendLayout = (LinearLayout) rootView;

      id = R.id.recommend_name;
      TextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommend_oldprice;
      TextView recommendOldprice = ViewBindings.findChildViewById(rootView, id);
      if (recommendOldprice == null) {
        break missingId;
      }

      id = R.id.recommend_price;
      TextView recommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendPrice == null) {
        break missingId;
      }

      id = R.id.recommend_zk;
      TextView recommendZk = ViewBindings.findChildViewById(rootView, id);
      if (recommendZk == null) {
        break missingId;
      }

      return new ShoppingmainRecommendItemlayoutBinding((LinearLayout) rootView, recommendImg,
          recommendLayout, recommendName, recommendOldprice, recommendPrice, recommendZk);
    }
    // Converts the failing ID to its resource name, for example an entry ending in
    // id/recommend_zk, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
