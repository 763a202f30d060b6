/*
 * Binds the item_cart_redeem_goods row, whose root is a SwipeHorizontalMenuLayout holding a
 * content part and a right-hand menu part. bind looks up smContentView and smMenuViewRight under
 * the root and binds each with its own binding class, so the row exposes nested bindings rather
 * than single views. menuLayout and the root field refer to the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public final class ItemCartRedeemGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final SwipeHorizontalMenuLayout menuLayout;

  @NonNull
  public final ItemCartRedeemGoodsContentBinding smContentView;

  @NonNull
  public final ItemCartRedeemGoodsMenuBinding smMenuViewRight;

  private ItemCartRedeemGoodsBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull SwipeHorizontalMenuLayout menuLayout,
      @NonNull ItemCartRedeemGoodsContentBinding smContentView,
      @NonNull ItemCartRedeemGoodsMenuBinding smMenuViewRight) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRedeemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRedeemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_redeem_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRedeemGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    SwipeHorizontalMenuLayout menuLayout = (SwipeHorizontalMenuLayout) rootView;

    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind runs before the menu view is looked up, so a view missing inside the
      // content layout throws its own NullPointerException naming that inner ID, and
      // smMenuViewRight is never checked.
      ItemCartRedeemGoodsContentBinding binding_smContentView = ItemCartRedeemGoodsContentBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemCartRedeemGoodsMenuBinding binding_smMenuViewRight = ItemCartRedeemGoodsMenuBinding.bind(smMenuViewRight);

      return new ItemCartRedeemGoodsBinding((SwipeHorizontalMenuLayout) rootView, menuLayout,
          binding_smContentView, binding_smMenuViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
