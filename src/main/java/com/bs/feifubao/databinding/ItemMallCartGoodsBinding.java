/*
 * Binds the item_mall_cart_goods layout, a RelativeLayout root with eighteen looked-up widget
 * fields and one nested binding. inflate creates the tree and calls bind. bind looks each child up
 * by id in field order and stops at the first absent one, throwing a NullPointerException that
 * names it. The tvPreSaleOut entry differs from the rest: its view is passed to
 * ItemPreSaleTextViewBinding.bind, and the field holds that nested binding object rather than the
 * raw view.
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

public final class ItemMallCartGoodsBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailContainer;

  @NonNull
  public final ImageView itemGoodCheck;

  @NonNull
  public final TextView itemGoodCount;

  @NonNull
  public final LinearLayout itemGoodCountContainer;

  @NonNull
  public final ImageView itemGoodCountIncrease;

  @NonNull
  public final ImageView itemGoodCountReduce;

  @NonNull
  public final ImageView itemGoodCover;

  @NonNull
  public final TextView itemGoodDescription;

  @NonNull
  public final TextView itemGoodName;

  @NonNull
  public final TextView itemGoodPrice;

  @NonNull
  public final TextView itemGoodTime;

  @NonNull
  public final ImageView ivSelfEmployed;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout statusSearch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTextOnImage;

  @NonNull
  public final LinearLayout timeDescriptionContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Holds a binding object, not a View: it is produced by ItemPreSaleTextViewBinding.bind on the
   * view with id tvPreSaleOut, so callers go through this object rather than through a widget.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private, so the only path to an instance is bind, whose null checks guarantee that no argument
   * is null.
   */
  private ItemMallCartGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailContainer, @NonNull ImageView itemGoodCheck,
      @NonNull TextView itemGoodCount, @NonNull LinearLayout itemGoodCountContainer,
      @NonNull ImageView itemGoodCountIncrease, @NonNull ImageView itemGoodCountReduce,
      @NonNull ImageView itemGoodCover, @NonNull TextView itemGoodDescription,
      @NonNull TextView itemGoodName, @NonNull TextView itemGoodPrice, @NonNull TextView itemGoodTime,
      @NonNull ImageView ivSelfEmployed, @NonNull TextView search,
      @NonNull LinearLayout statusSearch, @NonNull TextView statusText,
      @NonNull TextView statusTextOnImage, @NonNull LinearLayout timeDescriptionContainer,
      @NonNull LinearLayout titleContainer, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.itemGoodCheck = itemGoodCheck;
    this.itemGoodCount = itemGoodCount;
    this.itemGoodCountContainer = itemGoodCountContainer;
    this.itemGoodCountIncrease = itemGoodCountIncrease;
    this.itemGoodCountReduce = itemGoodCountReduce;
    this.itemGoodCover = itemGoodCover;
    this.itemGoodDescription = itemGoodDescription;
    this.itemGoodName = itemGoodName;
    this.itemGoodPrice = itemGoodPrice;
    this.itemGoodTime = itemGoodTime;
    this.ivSelfEmployed = ivSelfEmployed;
    this.search = search;
    this.statusSearch = statusSearch;
    this.statusText = statusText;
    this.statusTextOnImage = statusTextOnImage;
    this.timeDescriptionContainer = timeDescriptionContainer;
    this.titleContainer = titleContainer;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call: the view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemMallCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated RelativeLayout tree, which bind needs
    // to cast; attaching is done by the next step.
    View root = inflater.inflate(R.layout.item_mall_cart_goods, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order follows the fields; a row missing both detail_container and search reports
      // detail_container, since the block is left at the first failure.
      id = R.id.detail_container;
      RelativeLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.item_good_check;
      ImageView itemGoodCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCheck == null) {
        break missingId;
      }

      id = R.id.item_good_count;
      TextView itemGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCount == null) {
        break missingId;
      }

      id = R.id.item_good_count_container;
      LinearLayout itemGoodCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCountContainer == null) {
        break missingId;
      }

      // Both stepper images are required; a layout that drops either one fails the whole bind
      // rather than leaving a null field.
      id = R.id.item_good_count_increase;
      ImageView itemGoodCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCountIncrease == null) {
        break missingId;
      }

      id = R.id.item_good_count_reduce;
      ImageView itemGoodCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCountReduce == null) {
        break missingId;
      }

      id = R.id.item_good_cover;
      ImageView itemGoodCover = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCover == null) {
        break missingId;
      }

      id = R.id.item_good_description;
      TextView itemGoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodDescription == null) {
        break missingId;
      }

      id = R.id.item_good_name;
      TextView itemGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodName == null) {
        break missingId;
      }

      id = R.id.item_good_price;
      TextView itemGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodPrice == null) {
        break missingId;
      }

      id = R.id.item_good_time;
      TextView itemGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodTime == null) {
        break missingId;
      }

      id = R.id.iv_self_employed;
      ImageView ivSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfEmployed == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.status_search;
      LinearLayout statusSearch = ViewBindings.findChildViewById(rootView, id);
      if (statusSearch == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_text_on_image;
      TextView statusTextOnImage = ViewBindings.findChildViewById(rootView, id);
      if (statusTextOnImage == null) {
        break missingId;
      }

      id = R.id.time_description_container;
      LinearLayout timeDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Fetched as a plain View, since it is only passed on to the nested bind and not stored
      // directly.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The null check above ensures the nested bind never receives null; anything it throws for
      // its own children propagates out of this bind unchanged.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // Every lookup has succeeded by now; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemMallCartGoodsBinding((RelativeLayout) rootView, detailContainer, itemGoodCheck,
          itemGoodCount, itemGoodCountContainer, itemGoodCountIncrease, itemGoodCountReduce,
          itemGoodCover, itemGoodDescription, itemGoodName, itemGoodPrice, itemGoodTime,
          ivSelfEmployed, search, statusSearch, statusText, statusTextOnImage,
          timeDescriptionContainer, titleContainer, binding_tvPreSaleOut);
    }
    // Holds the id that failed; for example, a layout without status_text_on_image yields a
    // message ending in id/status_text_on_image, and ids from earlier successful lookups are never
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
