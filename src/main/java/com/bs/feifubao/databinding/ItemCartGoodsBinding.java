/*
 * Binds the item_cart_goods layout, whose root is a SwipeHorizontalMenuLayout, and composes two
 * nested bindings for its content child and right-menu child. bind casts the root, finds each
 * child by id, and passes that child to the nested binding's own bind, so the nested layouts are
 * checked as part of this one. The root appears twice, as rootView and as menuLayout.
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

public final class ItemCartGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  /**
   * Same instance as rootView: bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout menuLayout;

  @NonNull
  public final ItemCartGoodsContentBinding smContentView;

  @NonNull
  public final ItemCartGoodsMenuBinding smMenuViewRight;

  private ItemCartGoodsBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull SwipeHorizontalMenuLayout menuLayout,
      @NonNull ItemCartGoodsContentBinding smContentView,
      @NonNull ItemCartGoodsMenuBinding smMenuViewRight) {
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
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast happens first, before any id lookup, so a root of another type throws
      // ClassCastException even when both children are present.
      SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout) rootView;

      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as ItemCartGoodsContentBinding's own missing-view
      // NullPointerException, propagates straight out of this call. Its message then names the
      // nested id rather than one of this layout's.
      ItemCartGoodsContentBinding binding_smContentView = ItemCartGoodsContentBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemCartGoodsMenuBinding binding_smMenuViewRight = ItemCartGoodsMenuBinding.bind(smMenuViewRight);

      return new ItemCartGoodsBinding((SwipeHorizontalMenuLayout) rootView,
          swipeHorizontalMenuLayout, binding_smContentView, binding_smMenuViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
