/*
 * Binds eleven views of the shoppingmain_customerservice_detail_layout layout, whose root is a
 * RelativeLayout, to public final fields of one binding object. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each ID beneath that root in a fixed order and
 * constructs the binding only when all are found; otherwise it throws with the name of the first
 * ID it could not resolve. The binding holds the views and no other state.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ShoppingmainCustomerserviceDetailLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not found by ID; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailContactcustomer;

  @NonNull
  public final TextView detailContent;

  /**
   * Typed as EditText; bind throws ClassCastException if the view with detail_edit is another kind
   * of view.
   */
  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final RelativeLayout detailJust;

  @NonNull
  public final TextView detailJustTv;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailNum;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView okTv;

  /**
   * Typed as BGASortableNinePhotoLayout and required like every other field, so a tree without
   * phone_layout cannot be bound.
   */
  @NonNull
  public final BGASortableNinePhotoLayout phoneLayout;

  /**
   * Receives views already checked by bind, so none of the eleven can be null here.
   */
  private ShoppingmainCustomerserviceDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailContactcustomer, @NonNull TextView detailContent,
      @NonNull EditText detailEdit, @NonNull ImageView detailImg,
      @NonNull RelativeLayout detailJust, @NonNull TextView detailJustTv,
      @NonNull TextView detailName, @NonNull TextView detailNum, @NonNull TextView detailPrice,
      @NonNull TextView okTv, @NonNull BGASortableNinePhotoLayout phoneLayout) {
    this.rootView = rootView;
    this.detailContactcustomer = detailContactcustomer;
    this.detailContent = detailContent;
    this.detailEdit = detailEdit;
    this.detailImg = detailImg;
    this.detailJust = detailJust;
    this.detailJustTv = detailJustTv;
    this.detailName = detailName;
    this.detailNum = detailNum;
    this.detailPrice = detailPrice;
    this.okTv = okTv;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainCustomerserviceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainCustomerserviceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is this layout's
    // root. The parent only supplies layout params, and attachment follows below.
    View root = inflater.inflate(R.layout.shoppingmain_customerservice_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainCustomerserviceDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the exception names its ID.
    int id;
    missingId: {
      // Eleven lookups run in this order. A tree missing both detail_num and phone_layout reports
      // detail_num, the earlier of the two.
      id = R.id.detail_contactcustomer;
      RelativeLayout detailContactcustomer = ViewBindings.findChildViewById(rootView, id);
      if (detailContactcustomer == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.detail_edit;
      EditText detailEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_just;
      RelativeLayout detailJust = ViewBindings.findChildViewById(rootView, id);
      if (detailJust == null) {
        break missingId;
      }

      id = R.id.detail_just_tv;
      TextView detailJustTv = ViewBindings.findChildViewById(rootView, id);
      if (detailJustTv == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_num;
      TextView detailNum = ViewBindings.findChildViewById(rootView, id);
      if (detailNum == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type passes all eleven lookups
      // and then throws ClassCastException.
      return new ShoppingmainCustomerserviceDetailLayoutBinding((RelativeLayout) rootView,
          detailContactcustomer, detailContent, detailEdit, detailImg, detailJust, detailJustTv,
          detailName, detailNum, detailPrice, okTv, phoneLayout);
    }
    // getResourceName gives the full name of the failed ID in the form package:id/detail_num, and
    // the message appends it after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
