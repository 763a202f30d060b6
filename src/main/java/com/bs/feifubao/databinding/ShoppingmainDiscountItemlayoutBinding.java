/*
 * Binds the layout R.layout.shoppingmain_discount_itemlayout, with a LinearLayout root, to eight
 * required children: one image, one inner LinearLayout and six TextViews. inflate creates the
 * tree, attaching it to a parent only on request, and passes the root to bind. bind finds the
 * children one at a time in a fixed order and stops at the first absent one. A binding is returned
 * only when all eight were found, so no public field is ever null.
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

public final class ShoppingmainDiscountItemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountContent;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final LinearLayout discountLayout011;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountOldprice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountSubmit;

  @NonNull
  public final TextView discountZk;

  private ShoppingmainDiscountItemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountContent, @NonNull ImageView discountImg,
      @NonNull LinearLayout discountLayout011, @NonNull TextView discountName,
      @NonNull TextView discountOldprice, @NonNull TextView discountPrice,
      @NonNull TextView discountSubmit, @NonNull TextView discountZk) {
    this.rootView = rootView;
    this.discountContent = discountContent;
    this.discountImg = discountImg;
    this.discountLayout011 = discountLayout011;
    this.discountName = discountName;
    this.discountOldprice = discountOldprice;
    this.discountPrice = discountPrice;
    this.discountSubmit = discountSubmit;
    this.discountZk = discountZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainDiscountItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the new root, and a non-null parent only
   * supplies LayoutParams. The root joins the parent only when attachToParent is true, which needs
   * a non-null parent because addView is called on it.
   */
  @NonNull
  public static ShoppingmainDiscountItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_discount_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainDiscountItemlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each ID is stored before its lookup, so after a break id names the first missing view in
    // this order. For example, with the content and image present but discount_layout011 absent,
    // the exception names discount_layout011 even if later views are also absent.
    missingId: {
      id = R.id.discount_content;
      TextView discountContent = ViewBindings.findChildViewById(rootView, id);
      if (discountContent == null) {
        break missingId;
      }

      id = R.id.discount_img;
      ImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.discount_layout011;
      // discount_layout011 is read as a LinearLayout, so a view of another type under that ID
      // fails the assignment with ClassCastException rather than returning null.
      LinearLayout discountLayout011 = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout011 == null) {
        break missingId;
      }

      id = R.id.discount_name;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discount_oldprice;
      TextView discountOldprice = ViewBindings.findChildViewById(rootView, id);
      if (discountOldprice == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_submit;
      TextView discountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (discountSubmit == null) {
        break missingId;
      }

      id = R.id.discount_zk;
      TextView discountZk = ViewBindings.findChildViewById(rootView, id);
      if (discountZk == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root passed to bind
      // to be a LinearLayout.
      return new ShoppingmainDiscountItemlayoutBinding((LinearLayout) rootView, discountContent,
          discountImg, discountLayout011, discountName, discountOldprice, discountPrice,
          discountSubmit, discountZk);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
