/*
 * Binds the popup_festivals_mall_choose layout, whose root is a RelativeLayout, to a holder
 * exposing its product summary, quantity controls, SKU selector and completion views by field.
 * inflate creates the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks each required child in declaration order and stops at the first
 * missing one, reporting it by resource name. The pre-sale label comes from an included layout, so
 * it is exposed as a nested ItemPreSaleTextViewBinding rather than as a plain view.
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

public final class PopupFestivalsMallChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final SkuSelectScrollView chooseRecyclerView;

  @NonNull
  public final LinearLayout chooseSkuContainer;

  @NonNull
  public final ImageView close;

  /**
   * Held as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View contentEmptySku;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView countAdd;

  @NonNull
  public final ImageView countReduce;

  @NonNull
  public final TextView countText;

  /**
   * Refers to the same object as rootView; see the assignment in bind.
   */
  @NonNull
  public final RelativeLayout dialogChooseContainer;

  @NonNull
  public final TextView dialogComplete;

  @NonNull
  public final TextView dialogMallNoStock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  /**
   * A nested binding for an included layout, not a view; the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private so that only bind can construct it, after every lookup has succeeded.
   */
  private PopupFestivalsMallChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choose, @NonNull SkuSelectScrollView chooseRecyclerView,
      @NonNull LinearLayout chooseSkuContainer, @NonNull ImageView close,
      @NonNull View contentEmptySku, @NonNull TextView count, @NonNull ImageView countAdd,
      @NonNull ImageView countReduce, @NonNull TextView countText,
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
  public static PopupFestivalsMallChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFestivalsMallChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_festivals_mall_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFestivalsMallChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order of these lookups decides which ID is reported when several are missing, since the
    // first failure breaks out and id keeps its value.
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose_recycler_view;
      // The declared type must match the view class in the layout, or be a superclass of it;
      // otherwise this assignment throws ClassCastException.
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

      // The container is the root view itself, taken by a cast rather than a lookup.
      // findChildViewById searches only the root's descendants and would not match the root's own
      // ID.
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
      // Only the included layout's root is looked up here. Its inner views are resolved by
      // ItemPreSaleTextViewBinding.bind on the next line, and any exception that call raises
      // propagates out of this method unchanged.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // The root is cast again for rootView, so rootView and dialogChooseContainer end up as the
      // same RelativeLayout.
      return new PopupFestivalsMallChooseBinding((RelativeLayout) rootView, choose,
          chooseRecyclerView, chooseSkuContainer, close, contentEmptySku, count, countAdd,
          countReduce, countText, dialogChooseContainer, dialogComplete, dialogMallNoStock, image,
          llTop, name, oldPrice, price, stock, binding_tvPreSaleOut);
    }
    // Reached only by a break, with id naming the first absent view. For example, if count_add is
    // missing, the message names count_add even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
