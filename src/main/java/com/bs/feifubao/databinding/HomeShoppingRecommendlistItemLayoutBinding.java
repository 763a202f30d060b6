/*
 * Binds a recommendation list item: a LinearLayout root holding a card, an image, old price, price
 * and recommendZk texts, and a relative layout alongside a type name text. The inflate overloads
 * end in bind, which finds six children by id in declaration order. On the first miss, bind throws
 * a NullPointerException with that id's resource name, so no partial binding is returned.
 * hotLayout is the root cast to LinearLayout, not a searched child, so it and getRoot() are the
 * same view. Every field is final and stays fixed for the life of the binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeShoppingRecommendlistItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Another reference to rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final ImageView listitemImg;

  @NonNull
  public final TextView recommendOldprice;

  @NonNull
  public final TextView recommendPrice;

  @NonNull
  public final TextView recommendZk;

  @NonNull
  public final RelativeLayout typeLayout01;

  @NonNull
  public final TextView typeName;

  private HomeShoppingRecommendlistItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull LinearLayout hotLayout,
      @NonNull ImageView listitemImg, @NonNull TextView recommendOldprice,
      @NonNull TextView recommendPrice, @NonNull TextView recommendZk,
      @NonNull RelativeLayout typeLayout01, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.hotLayout = hotLayout;
    this.listitemImg = listitemImg;
    this.recommendOldprice = recommendOldprice;
    this.recommendPrice = recommendPrice;
    this.recommendZk = recommendZk;
    this.typeLayout01 = typeLayout01;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShoppingRecommendlistItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShoppingRecommendlistItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The addView below attaches the root when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_shopping_recommendlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShoppingRecommendlistItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // There is no search or null check here, because the root always exists. The id last set,
      // cardview, was already found, so a later miss reports its own id.
      LinearLayout hotLayout = (LinearLayout) rootView;

      id = R.id.listitem_img;
      ImageView listitemImg = ViewBindings.findChildViewById(rootView, id);
      if (listitemImg == null) {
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

      // typeLayout01 and typeName are each searched for from the root. That means typeName is
      // found wherever it sits below the root, whether inside typeLayout01 or not.
      id = R.id.type_layout01;
      RelativeLayout typeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout01 == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Both casts of rootView need a LinearLayout root. Otherwise ClassCastException is thrown,
      // even after all the lookups succeeded.
      return new HomeShoppingRecommendlistItemLayoutBinding((LinearLayout) rootView, cardview,
          hotLayout, listitemImg, recommendOldprice, recommendPrice, recommendZk, typeLayout01,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
