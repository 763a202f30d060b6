/*
 * Gives typed access to the views of the popup_mall_goods_multi_choose layout, so callers reach
 * each child through a final field instead of looking it up themselves. Both inflate methods
 * inflate the layout and then call bind; bind can also be called on a root that was inflated
 * elsewhere. bind looks up each required child in a fixed order and throws on the first one
 * absent, so every looked-up view in a constructed binding is non-null. The root is held twice, as
 * rootView and as dialogChooseContainer, and the included pre-sale view is wrapped in its own
 * nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.sku.view.SkuSelectScrollView;

public final class PopupMallGoodsMultiChooseBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as dialogChooseContainer.
   */
  private final RelativeLayout rootView;

  public final TextView choose;

  public final SkuSelectScrollView chooseRecyclerView;

  public final LinearLayout chooseSkuContainer;

  public final ImageView close;

  /**
   * Held only as a plain View, so code that needs a particular widget type has to cast it.
   */
  public final View contentEmptySku;

  public final TextView count;

  public final ImageView countAdd;

  public final ImageView countReduce;

  public final TextView countText;

  /**
   * Never found by ID in bind: it is the root view itself, cast to RelativeLayout.
   */
  public final RelativeLayout dialogChooseContainer;

  public final TextView dialogComplete;

  public final TextView dialogMallNoStock;

  public final ImageView image;

  public final LinearLayout llTop;

  public final TextView name;

  public final TextView oldPrice;

  public final TextView price;

  public final TextView stock;

  /**
   * A nested binding rather than a view; the included view itself is reached through its getRoot.
   */
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument for null.
   */
  private PopupMallGoodsMultiChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView choose,
                                           @NonNull SkuSelectScrollView chooseRecyclerView, @NonNull LinearLayout chooseSkuContainer,
                                           @NonNull ImageView close, @NonNull View contentEmptySku, @NonNull TextView count,
                                           @NonNull ImageView countAdd, @NonNull ImageView countReduce, @NonNull TextView countText,
                                           @NonNull RelativeLayout dialogChooseContainer, @NonNull TextView dialogComplete,
                                           @NonNull TextView dialogMallNoStock, @NonNull ImageView image, @NonNull LinearLayout llTop,
                                           @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
                                           @NonNull TextView stock, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.choose = choose;
    this.chooseRecyclerView = chooseRecyclerView;
    this.chooseSkuContainer = chooseSkuContainer;
    this.close = close;
    this.contentEmptySku = contentEmptySku;
    this.count = count;
    this.countAdd = countAdd;
    this.countReduce = countReduce;
    this.countText = countText;
    this.dialogChooseContainer = dialogChooseContainer;
    this.dialogComplete = dialogComplete;
    this.dialogMallNoStock = dialogMallNoStock;
    this.image = image;
    this.llTop = llTop;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.stock = stock;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallGoodsMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallGoodsMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can derive layout params from it
    // without attaching. Attaching by hand below keeps the inflated layout as the root that bind
    // receives; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.popup_mall_goods_multi_choose, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallGoodsMultiChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves id naming exactly
    // the view that was not found. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose_recycler_view;
      SkuSelectScrollView chooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_sku_container;
      LinearLayout chooseSkuContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseSkuContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_empty_sku;
      View contentEmptySku = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptySku == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_add;
      ImageView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      ImageView countReduce = ViewBindings.findChildViewById(rootView, id);
      if (countReduce == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, and id keeps its previous value. A root that
      // is not a RelativeLayout makes this cast throw ClassCastException before any later lookup
      // runs.
      RelativeLayout dialogChooseContainer = (RelativeLayout) rootView;

      id = R.id.dialog_complete;
      TextView dialogComplete = ViewBindings.findChildViewById(rootView, id);
      if (dialogComplete == null) {
        break missingId;
      }

      id = R.id.dialog_mall_no_stock;
      TextView dialogMallNoStock = ViewBindings.findChildViewById(rootView, id);
      if (dialogMallNoStock == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Found as a plain View first, so the missing-view check covers the include itself before it
      // is wrapped.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The nested binding reads its fields from the included view's own children.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      return new PopupMallGoodsMultiChooseBinding((RelativeLayout) rootView, choose,
          chooseRecyclerView, chooseSkuContainer, close, contentEmptySku, count, countAdd,
          countReduce, countText, dialogChooseContainer, dialogComplete, dialogMallNoStock, image,
          llTop, name, oldPrice, price, stock, binding_tvPreSaleOut);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:type/entry
    // name; for example, a missing close view gives a message ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
