/*
 * Binds a goods row whose LinearLayout root must contain 20 required descendants, each resolved by
 * ID into a typed public field. goodsListItemLayout is filled by casting the root, so it and
 * getRoot return the same object. Both inflate overloads end in bind, which can also be called on
 * an existing row view. Any absent ID stops binding with a NullPointerException naming it, so
 * every field of a constructed binding is non-null. A layout edit that drops or renames one of
 * these IDs makes every caller fail at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemTakeoutGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView choiseNum;

  @NonNull
  public final CardView cvIcon;

  /**
   * This is not a separate child: bind stores the root here, so it is the same view as getRoot.
   */
  @NonNull
  public final LinearLayout goodsListItemLayout;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView ivSignature;

  @NonNull
  public final RelativeLayout mainItemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsSellOut;

  @NonNull
  public final TextView tvGoodsTishi;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemTakeoutGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull TextView choiseNum, @NonNull CardView cvIcon, @NonNull LinearLayout goodsListItemLayout,
      @NonNull CustomRoundAngleImageView ivIcon, @NonNull ImageView ivIncrease,
      @NonNull ImageView ivReduce, @NonNull TextView ivSignature,
      @NonNull RelativeLayout mainItemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDiscount, @NonNull TextView tvGoodsSellOut,
      @NonNull TextView tvGoodsTishi, @NonNull TextView tvMonthSale, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectSpec, @NonNull TextView tvStock, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.action = action;
    this.choiseNum = choiseNum;
    this.cvIcon = cvIcon;
    this.goodsListItemLayout = goodsListItemLayout;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivSignature = ivSignature;
    this.mainItemLayout = mainItemLayout;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvGoodsSellOut = tvGoodsSellOut;
    this.tvGoodsTishi = tvGoodsTishi;
    this.tvMonthSale = tvMonthSale;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
    this.tvStock = tvStock;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the inflater returns the row root for bind.
    // When attachToParent is true, the code adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_takeout_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and on a break it still holds the ID that came back null.
    // Lookups follow field order, so with both tv_price and tv_stock absent the message names
    // tv_price.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.choise_num;
      TextView choiseNum = ViewBindings.findChildViewById(rootView, id);
      if (choiseNum == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // The root is taken as goodsListItemLayout between the cv_icon and iv_icon lookups, with no
      // null check, because rootView is the caller's own view. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-ID error.
      LinearLayout goodsListItemLayout = (LinearLayout) rootView;

      id = R.id.iv_icon;
      // This is typed as the app's CustomRoundAngleImageView. findChildViewById is cast to the
      // declared variable type, so a plain ImageView under iv_icon would fail with
      // ClassCastException rather than the missing-ID message.
      CustomRoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.iv_signature;
      // iv_signature is bound as a TextView, so the view under that ID must be a TextView or a
      // subclass of it.
      TextView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.main_item_layout;
      // main_item_layout must be a RelativeLayout for this assignment to hold.
      RelativeLayout mainItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_sell_out;
      TextView tvGoodsSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSellOut == null) {
        break missingId;
      }

      id = R.id.tv_goods_tishi;
      TextView tvGoodsTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTishi == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as goodsListItemLayout, which is why those two
      // fields refer to the same view.
      return new ItemTakeoutGoodsBinding((LinearLayout) rootView, action, choiseNum, cvIcon,
          goodsListItemLayout, ivIcon, ivIncrease, ivReduce, ivSignature, mainItemLayout,
          tvContent, tvDiscount, tvGoodsSellOut, tvGoodsTishi, tvMonthSale, tvName, tvNum,
          tvOldPrice, tvPrice, tvSelectSpec, tvStock, tvSurplus);
    }
    // Only a break from the block reaches this line. getResourceName renders the ID as
    // package:id/name, so the message ends in, for example, id/tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
