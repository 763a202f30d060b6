/*
 * Gives typed access to the popup_mall_goods_choose layout: text, image and container views, a
 * custom SkuSelectScrollView and a nested included layout, under a RelativeLayout root. inflate
 * builds the tree and defers to bind. bind resolves every child in a fixed order, wraps the
 * included view in its own binding, and returns a complete object or throws, naming the first
 * missing id. The root is also exposed as dialogChooseContainer, so those two references always
 * point at the same view.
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

public final class PopupMallGoodsChooseBinding implements ViewBinding {
  /**
   * This is the same object as dialogChooseContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final SkuSelectScrollView chooseScrollView;

  @NonNull
  public final LinearLayout chooseSkuContainer;

  @NonNull
  public final ImageView close;

  /**
   * It is typed only as View, so callers needing a specific widget must cast it.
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
   * This is the root itself rather than a looked-up child.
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
   * This holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through it with their types.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private; only bind calls it. bind passes the root twice and passes the already-built nested
   * binding for tvPreSaleOut.
   */
  private PopupMallGoodsChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView choose,
      @NonNull SkuSelectScrollView chooseScrollView, @NonNull LinearLayout chooseSkuContainer,
      @NonNull ImageView close, @NonNull View contentEmptySku, @NonNull TextView count,
      @NonNull ImageView countAdd, @NonNull ImageView countReduce, @NonNull TextView countText,
      @NonNull RelativeLayout dialogChooseContainer, @NonNull TextView dialogComplete,
      @NonNull TextView dialogMallNoStock, @NonNull ImageView image, @NonNull LinearLayout llTop,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView stock, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.choose = choose;
    this.chooseScrollView = chooseScrollView;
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
  public static PopupMallGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so parent only provides layout params. The
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_mall_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallGoodsChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure is the one reported. For example, with
      // both image and tvPreSaleOut absent, the message names image.
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose_scroll_view;
      // findChildViewById is generic, so a view with this id that is not a SkuSelectScrollView
      // throws ClassCastException at this assignment instead of breaking out.
      SkuSelectScrollView chooseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chooseScrollView == null) {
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

      // The root gets no lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, after choose through count_text were found and before dialog_complete is checked.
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

      // tvPreSaleOut comes last, so it is reported missing only when every other child exists.
      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The view is wrapped only after the null check, so bind is never handed a missing view. Its
      // result replaces the raw View in the constructor call.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // dialogChooseContainer fills both the rootView and dialogChooseContainer parameters.
      return new PopupMallGoodsChooseBinding(dialogChooseContainer, choose, chooseScrollView,
          chooseSkuContainer, close, contentEmptySku, count, countAdd, countReduce, countText,
          dialogChooseContainer, dialogComplete, dialogMallNoStock, image, llTop, name, oldPrice,
          price, stock, binding_tvPreSaleOut);
    }
    // Example: if tvPreSaleOut is absent, id still holds R.id.tvPreSaleOut from its assignment, so
    // the message ends with that id's "package:id/tvPreSaleOut" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
