/*
 * Gives typed references to the views of the activity_mall_warehouse layout, so callers can reach
 * them without looking up ids themselves. Both inflate methods end in bind, and bind can also be
 * called on a tree that is already inflated. bind looks up 39 children by id, stops at the first
 * one that is absent, and otherwise passes all of them plus the root to the private constructor.
 * The fields are final and never looked up again, so if views in the tree are later replaced,
 * these fields still point at the old ones.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallWarehouseBinding implements ViewBinding {
  /**
   * This is the object the binding was built from, and getRoot returns it. The public field root
   * holds the same view, so both names refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout flPrice;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout itemWarehouseDeliveryTag;

  @NonNull
  public final ImageView itemWarehouseInfoBackground;

  @NonNull
  public final ImageView itemWarehouseListIcon;

  /**
   * Declared as the project's TagTextView. The view under item_warehouse_list_name must be that
   * class or a subclass; otherwise bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TagTextView itemWarehouseListName;

  @NonNull
  public final TextView itemWarehouseListScore;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivInfoIc;

  @NonNull
  public final TextView ivShelfDelivery;

  @NonNull
  public final LinearLayout llInfoMore;

  @NonNull
  public final LinearLayout llShopTop;

  @NonNull
  public final LinearLayout mallWarehouseInfoContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlMallWarehouseInfoContainer;

  /**
   * Not found by id. bind casts the root view itself into this field, so root and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCashOnDeliveryInfo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSelfEmployed;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeCategory;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeNew;

  @NonNull
  public final TextView typePrice;

  @NonNull
  public final ImageView typePriceImage;

  @NonNull
  public final TextView typeSale;

  @NonNull
  public final TextView warehouseAddress;

  @NonNull
  public final TextView warehouseGonggao;

  @NonNull
  public final TextView warehousePhone;

  @NonNull
  public final TextView warehouseTime;

  @NonNull
  public final TextView warehouseWechat;

  /**
   * Private, so instances come only from bind, which passes views it has already found and checked
   * for null. The constructor stores each reference as given and does no checks of its own. The
   * argument order in bind must match this parameter list exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityMallWarehouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout flPrice, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout itemWarehouseDeliveryTag,
      @NonNull ImageView itemWarehouseInfoBackground, @NonNull ImageView itemWarehouseListIcon,
      @NonNull TagTextView itemWarehouseListName, @NonNull TextView itemWarehouseListScore,
      @NonNull ImageView ivCart, @NonNull ImageView ivInfoIc, @NonNull TextView ivShelfDelivery,
      @NonNull LinearLayout llInfoMore, @NonNull LinearLayout llShopTop,
      @NonNull LinearLayout mallWarehouseInfoContainer, @NonNull ImageView menu,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlMallWarehouseInfoContainer, @NonNull RelativeLayout root,
      @NonNull ImageView search, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout topView, @NonNull TextView tvCartCount,
      @NonNull TextView tvCashOnDeliveryInfo, @NonNull TextView tvContact,
      @NonNull TextView tvSelfEmployed, @NonNull TextView typeAll, @NonNull TextView typeCategory,
      @NonNull LinearLayout typeContainer, @NonNull TextView typeNew, @NonNull TextView typePrice,
      @NonNull ImageView typePriceImage, @NonNull TextView typeSale,
      @NonNull TextView warehouseAddress, @NonNull TextView warehouseGonggao,
      @NonNull TextView warehousePhone, @NonNull TextView warehouseTime,
      @NonNull TextView warehouseWechat) {
    // Only assignments follow. Every public field is final, so the set of views is fixed for the
    // life of the binding.
    this.rootView = rootView;
    this.back = back;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.flPrice = flPrice;
    this.infoContainer = infoContainer;
    this.itemWarehouseDeliveryTag = itemWarehouseDeliveryTag;
    this.itemWarehouseInfoBackground = itemWarehouseInfoBackground;
    this.itemWarehouseListIcon = itemWarehouseListIcon;
    this.itemWarehouseListName = itemWarehouseListName;
    this.itemWarehouseListScore = itemWarehouseListScore;
    this.ivCart = ivCart;
    this.ivInfoIc = ivInfoIc;
    this.ivShelfDelivery = ivShelfDelivery;
    this.llInfoMore = llInfoMore;
    this.llShopTop = llShopTop;
    this.mallWarehouseInfoContainer = mallWarehouseInfoContainer;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.rlCart = rlCart;
    this.rlMallWarehouseInfoContainer = rlMallWarehouseInfoContainer;
    this.root = root;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvCartCount = tvCartCount;
    this.tvCashOnDeliveryInfo = tvCashOnDeliveryInfo;
    this.tvContact = tvContact;
    this.tvSelfEmployed = tvSelfEmployed;
    this.typeAll = typeAll;
    this.typeCategory = typeCategory;
    this.typeContainer = typeContainer;
    this.typeNew = typeNew;
    this.typePrice = typePrice;
    this.typePriceImage = typePriceImage;
    this.typeSale = typeSale;
    this.warehouseAddress = warehouseAddress;
    this.warehouseGonggao = warehouseGonggao;
    this.warehousePhone = warehousePhone;
    this.warehouseTime = warehouseTime;
    this.warehouseWechat = warehouseWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the view is returned detached.
   */
  @NonNull
  public static ActivityMallWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // the parent, when given, still supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mall_warehouse, parent, false);
    // With true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the tree the same way whether or not it was attached, so attaching first does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Works on any tree that holds this layout's ids, whether it came from inflate or from a view
   * already on screen. The lookups run in a fixed order and only the first absent id is reported:
   * if both back and menu are missing, the message names back.
   */
  @NonNull
  public static ActivityMallWarehouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labelled block is the only path to the throw at the end, since a full pass
    // returns from inside it. When the block is left, id holds the id whose lookup failed.
    missingId: {
      id = R.id.back;
      // The result is cast to the declared type. A view that exists under this id but is of
      // another class throws a ClassCastException here instead of counting as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_price;
      LinearLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_warehouse_delivery_tag;
      LinearLayout itemWarehouseDeliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseDeliveryTag == null) {
        break missingId;
      }

      id = R.id.item_warehouse_info_background;
      ImageView itemWarehouseInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseInfoBackground == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_icon;
      ImageView itemWarehouseListIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListIcon == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_name;
      TagTextView itemWarehouseListName = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListName == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_score;
      TextView itemWarehouseListScore = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListScore == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_info_ic;
      ImageView ivInfoIc = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIc == null) {
        break missingId;
      }

      id = R.id.iv_shelf_delivery;
      TextView ivShelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivShelfDelivery == null) {
        break missingId;
      }

      id = R.id.ll_info_more;
      LinearLayout llInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llInfoMore == null) {
        break missingId;
      }

      id = R.id.ll_shop_top;
      LinearLayout llShopTop = ViewBindings.findChildViewById(rootView, id);
      if (llShopTop == null) {
        break missingId;
      }

      id = R.id.mall_warehouse_info_container;
      LinearLayout mallWarehouseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallWarehouseInfoContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_mall_warehouse_info_container;
      RelativeLayout rlMallWarehouseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMallWarehouseInfoContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the layout's top element is not a RelativeLayout,
      // this throws a ClassCastException, but only after the 20 lookups above have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_cash_on_delivery_info;
      TextView tvCashOnDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_self_employed;
      TextView tvSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfEmployed == null) {
        break missingId;
      }

      id = R.id.type_all;
      TextView typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_category;
      TextView typeCategory = ViewBindings.findChildViewById(rootView, id);
      if (typeCategory == null) {
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_new;
      TextView typeNew = ViewBindings.findChildViewById(rootView, id);
      if (typeNew == null) {
        break missingId;
      }

      id = R.id.type_price;
      TextView typePrice = ViewBindings.findChildViewById(rootView, id);
      if (typePrice == null) {
        break missingId;
      }

      id = R.id.type_price_image;
      ImageView typePriceImage = ViewBindings.findChildViewById(rootView, id);
      if (typePriceImage == null) {
        break missingId;
      }

      id = R.id.type_sale;
      TextView typeSale = ViewBindings.findChildViewById(rootView, id);
      if (typeSale == null) {
        break missingId;
      }

      id = R.id.warehouse_address;
      TextView warehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (warehouseAddress == null) {
        break missingId;
      }

      id = R.id.warehouse_gonggao;
      TextView warehouseGonggao = ViewBindings.findChildViewById(rootView, id);
      if (warehouseGonggao == null) {
        break missingId;
      }

      id = R.id.warehouse_phone;
      TextView warehousePhone = ViewBindings.findChildViewById(rootView, id);
      if (warehousePhone == null) {
        break missingId;
      }

      id = R.id.warehouse_time;
      TextView warehouseTime = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTime == null) {
        break missingId;
      }

      id = R.id.warehouse_wechat;
      TextView warehouseWechat = ViewBindings.findChildViewById(rootView, id);
      if (warehouseWechat == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as root. The remaining arguments must
      // follow the constructor's parameter order.
      return new ActivityMallWarehouseBinding((RelativeLayout) rootView, back, coordinator,
          emptyView, flPrice, infoContainer, itemWarehouseDeliveryTag, itemWarehouseInfoBackground,
          itemWarehouseListIcon, itemWarehouseListName, itemWarehouseListScore, ivCart, ivInfoIc,
          ivShelfDelivery, llInfoMore, llShopTop, mallWarehouseInfoContainer, menu, recyclerView,
          rlCart, rlMallWarehouseInfoContainer, root, search, smartRefreshLayout, topView,
          tvCartCount, tvCashOnDeliveryInfo, tvContact, tvSelfEmployed, typeAll, typeCategory,
          typeContainer, typeNew, typePrice, typePriceImage, typeSale, warehouseAddress,
          warehouseGonggao, warehousePhone, warehouseTime, warehouseWechat);
    }
    // Converts the numeric id into its resource name for the message, in the form
    // package:id/entry; a missing back view is reported as …:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
