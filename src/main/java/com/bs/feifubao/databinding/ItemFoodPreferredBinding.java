/*
 * Binds item_food_preferred: inflate creates the layout, and bind finds four children by id and
 * builds the binding through the private constructor. Lookups run in field order, and the first id
 * that cannot be found stops bind with a NullPointerException carrying its resource name. The root
 * must be a LinearLayout for the final cast.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemFoodPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivGoods;

  @NonNull
  public final ImageView ivLogo;

  /**
   * bind's assignment casts the view found under tv_discount to RadiusTextView, so a plain
   * TextView there throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvDiscount;

  @NonNull
  public final TextView tvMerchant;

  private ItemFoodPreferredBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivGoods, @NonNull ImageView ivLogo,
      @NonNull RadiusTextView tvDiscount, @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivLogo = ivLogo;
    this.tvDiscount = tvDiscount;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's LayoutParams; attaching is done by hand below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_food_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPreferredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any break leaves id holding the failed lookup, so the code after the block can name it.
    missingId: {
      id = R.id.iv_goods;
      // The generic result is cast to SquareImageView by this assignment, so a view of another
      // type under iv_goods throws ClassCastException instead of producing null.
      SquareImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      RadiusTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      return new ItemFoodPreferredBinding((LinearLayout) rootView, ivGoods, ivLogo, tvDiscount,
          tvMerchant);
    }
    // Example: with iv_logo absent, iv_goods is found, the iv_logo check breaks out, tv_discount
    // and tv_merchant are never looked up, and the message names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
