/*
 * Exposes the dialog_takeout_shop_details layout as typed fields: thirteen children found by id
 * plus the root itself. inflate creates the tree and defers to bind. bind resolves each child in a
 * fixed order and throws on the first one that is missing, so a returned holder has every
 * reference set. Instances are immutable and hold nothing but these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogTakeoutShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNotice;

  @NonNull
  public final TextView dialogShopNotice;

  @NonNull
  public final TextView dialogYh;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final LinearLayout discountListLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShopImg;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than
   * searching for a child; getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout takeoutShopDetailsLayout;

  @NonNull
  public final TextView tvDiscountEmpty;

  @NonNull
  public final TextView tvDispatchTimeTextDetail;

  @NonNull
  public final TextView tvShopMonthNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPjNum;

  @NonNull
  public final TextView tvShopTime;

  private DialogTakeoutShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNotice, @NonNull TextView dialogShopNotice,
      @NonNull TextView dialogYh, @NonNull RecyclerView discountList,
      @NonNull LinearLayout discountListLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivShopImg, @NonNull LinearLayout takeoutShopDetailsLayout,
      @NonNull TextView tvDiscountEmpty, @NonNull TextView tvDispatchTimeTextDetail,
      @NonNull TextView tvShopMonthNum, @NonNull TextView tvShopName, @NonNull TextView tvShopPjNum,
      @NonNull TextView tvShopTime) {
    this.rootView = rootView;
    this.dialogNotice = dialogNotice;
    this.dialogShopNotice = dialogShopNotice;
    this.dialogYh = dialogYh;
    this.discountList = discountList;
    this.discountListLayout = discountListLayout;
    this.ivBack = ivBack;
    this.ivShopImg = ivShopImg;
    this.takeoutShopDetailsLayout = takeoutShopDetailsLayout;
    this.tvDiscountEmpty = tvDiscountEmpty;
    this.tvDispatchTimeTextDetail = tvDispatchTimeTextDetail;
    this.tvShopMonthNum = tvShopMonthNum;
    this.tvShopName = tvShopName;
    this.tvShopPjNum = tvShopPjNum;
    this.tvShopTime = tvShopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeoutShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeoutShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent it might be added to.
    View root = inflater.inflate(R.layout.dialog_takeout_shop_details, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it; the view is added
    // only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeoutShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path, with id
    // still holding the lookup that returned null.
    missingId: {
      id = R.id.dialog_notice;
      TextView dialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotice == null) {
        break missingId;
      }

      id = R.id.dialog_shop_notice;
      TextView dialogShopNotice = ViewBindings.findChildViewById(rootView, id);
      if (dialogShopNotice == null) {
        break missingId;
      }

      id = R.id.dialog_yh;
      TextView dialogYh = ViewBindings.findChildViewById(rootView, id);
      if (dialogYh == null) {
        break missingId;
      }

      id = R.id.discount_list;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.discount_list_layout;
      LinearLayout discountListLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountListLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      // No lookup is done here because this field is the root, so this step cannot trigger the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException at this
      // cast.
      LinearLayout takeoutShopDetailsLayout = (LinearLayout) rootView;

      id = R.id.tv_discount_empty;
      TextView tvDiscountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_time_text_detail;
      TextView tvDispatchTimeTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchTimeTextDetail == null) {
        break missingId;
      }

      id = R.id.tv_shop_month_num;
      TextView tvShopMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_pj_num;
      TextView tvShopPjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPjNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      // Reached only when all thirteen searches succeeded; rootView is cast again for the private
      // field even though takeoutShopDetailsLayout already holds that same view.
      return new DialogTakeoutShopDetailsBinding((LinearLayout) rootView, dialogNotice,
          dialogShopNotice, dialogYh, discountList, discountListLayout, ivBack, ivShopImg,
          takeoutShopDetailsLayout, tvDiscountEmpty, tvDispatchTimeTextDetail, tvShopMonthNum,
          tvShopName, tvShopPjNum, tvShopTime);
    }
    // Converts the stored id into its full resource name so the exception names the first absent
    // view, for example one ending in id/tv_shop_time when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
