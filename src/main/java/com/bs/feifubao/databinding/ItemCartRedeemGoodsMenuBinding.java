/*
 * Binds the item_cart_redeem_goods_menu layout, the menu part that ItemCartRedeemGoodsBinding
 * binds from its smMenuViewRight child, and exposes its two text views. Unlike
 * ItemCartGoodsMenuBinding it has no tvLike field, so code shared between the two menus cannot
 * rely on that field here.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemCartRedeemGoodsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  private ItemCartRedeemGoodsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRedeemGoodsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRedeemGoodsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_redeem_goods_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRedeemGoodsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's ID for the error message below.
    missingId: {
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if that root is changed to another
      // view group, bind fails with ClassCastException even though both children were found.
      return new ItemCartRedeemGoodsMenuBinding((LinearLayout) rootView, tvCollect, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
