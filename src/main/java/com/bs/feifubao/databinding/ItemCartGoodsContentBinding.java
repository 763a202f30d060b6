/*
 * Binds the item_cart_goods_content layout, a LinearLayout root with eighteen required
 * descendants, to final fields; one of them, tvPreSaleOut, is wrapped in a nested
 * ItemPreSaleTextViewBinding. ItemCartGoodsBinding calls bind here for its content child, and
 * inflate offers a standalone path that creates the tree first. bind searches the ids in
 * declaration order and stops at the first missing one with a NullPointerException naming it, so
 * every returned instance has all fields non-null.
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

public final class ItemCartGoodsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field repeats it, so callers reach the root only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Typed TextView. bind assigns the view under R.id.iv_self_employed to a TextView variable,
   * which fails with ClassCastException if a different widget class sits at that id.
   */
  @NonNull
  public final TextView ivSelfEmployed;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoverStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Not a raw view: this is a nested binding built from the child found under R.id.tvPreSaleOut.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: bind is the only caller, and it passes views it has already found.
   */
  private ItemCartGoodsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailContainer, @NonNull ImageView ivCheck, @NonNull ImageView ivGoods,
      @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull TextView ivSelfEmployed, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvCount, @NonNull TextView tvCoverStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvGoodsName, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTxt, @NonNull TextView tvSearch,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivSelfEmployed = ivSelfEmployed;
    this.llCount = llCount;
    this.llSearch = llSearch;
    this.titleContainer = titleContainer;
    this.tvCount = tvCount;
    this.tvCoverStatus = tvCoverStatus;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPrice = tvPrice;
    this.tvPriceTxt = tvPriceTxt;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params. An attachToParent of true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cart_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Eighteen lookups reuse one id variable, reassigned just before each search, so after a break
    // it identifies the view that was missing.
    missingId: {
      // Example: in a layout lacking only detail_container, the first lookup returns null and the
      // block exits with id equal to R.id.detail_container. None of the other seventeen lookups
      // run.
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_self_employed;
      TextView ivSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfEmployed == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_cover_status;
      TextView tvCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to ItemPreSaleTextViewBinding.bind rather
      // than stored directly.
      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // If the child exists but the nested bind throws, the exception comes from that call and
      // does not pass through this method's missingId exit, so id here plays no part in its
      // message.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // These lookups run only once the nested binding has been built, so an error in that step
      // hides any later missing view.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_txt;
      TextView tvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTxt == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Nineteen arguments in constructor order. Many neighbours share TextView or ImageView, so
      // the compiler does not catch a swap.
      return new ItemCartGoodsContentBinding((LinearLayout) rootView, detailContainer, ivCheck,
          ivGoods, ivIncrease, ivReduce, ivSelfEmployed, llCount, llSearch, titleContainer,
          tvCount, tvCoverStatus, tvDesc, tvGoodsName, binding_tvPreSaleOut, tvPrice, tvPriceTxt,
          tvSearch, tvStatus);
    }
    // Runs only after a break. The message is "Missing required view with ID:" joined with the
    // resource name that getResourceName gives for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
