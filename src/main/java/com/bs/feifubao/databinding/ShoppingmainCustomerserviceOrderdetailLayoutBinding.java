/*
 * Gives typed, direct access to the views of the order-detail layout so callers do not look each
 * one up themselves. A binding comes from inflate, which builds the tree from
 * R.layout.shoppingmain_customerservice_orderdetail_layout and hands its root to bind, or from
 * bind alone on a tree built elsewhere. bind looks up twenty-three required children in a fixed
 * order and throws at the first one absent. So every public field of a returned binding refers to
 * a view that was found. All fields are final and are set once by the private constructor, which
 * only bind calls.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class's fields.
 */
public final class ShoppingmainCustomerserviceOrderdetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields match bind's lookups one for one, and none can be null on a returned
   * binding because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailNum;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView serviceBackTv01;

  @NonNull
  public final TextView serviceBackTv02;

  @NonNull
  public final TextView serviceBackTv03;

  @NonNull
  public final TextView serviceBackTv04;

  @NonNull
  public final TextView serviceBackprice;

  @NonNull
  public final TextView serviceBackpriceTv;

  @NonNull
  public final TextView serviceFdBalanc;

  @NonNull
  public final TextView serviceFdBalanceTv;

  @NonNull
  public final TextView serviceRecode;

  @NonNull
  public final TextView serviceStatus01;

  @NonNull
  public final TextView serviceStatus01Time;

  @NonNull
  public final TextView serviceStatus02;

  @NonNull
  public final TextView serviceStatus03;

  @NonNull
  public final TextView serviceStatusOuttime;

  @NonNull
  public final TextView serviceStatusTv;

  @NonNull
  public final ImageView statuImg01;

  @NonNull
  public final ImageView statuImg02;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it stores the references and does no further checks.
   */
  private ShoppingmainCustomerserviceOrderdetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull TextView detailContent, @NonNull ImageView detailImg,
      @NonNull TextView detailName, @NonNull TextView detailNum, @NonNull TextView detailPrice,
      @NonNull TextView serviceBackTv01, @NonNull TextView serviceBackTv02,
      @NonNull TextView serviceBackTv03, @NonNull TextView serviceBackTv04,
      @NonNull TextView serviceBackprice, @NonNull TextView serviceBackpriceTv,
      @NonNull TextView serviceFdBalanc, @NonNull TextView serviceFdBalanceTv,
      @NonNull TextView serviceRecode, @NonNull TextView serviceStatus01,
      @NonNull TextView serviceStatus01Time, @NonNull TextView serviceStatus02,
      @NonNull TextView serviceStatus03, @NonNull TextView serviceStatusOuttime,
      @NonNull TextView serviceStatusTv, @NonNull ImageView statuImg01, @NonNull ImageView statuImg02) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.detailContent = detailContent;
    this.detailImg = detailImg;
    this.detailName = detailName;
    this.detailNum = detailNum;
    this.detailPrice = detailPrice;
    this.serviceBackTv01 = serviceBackTv01;
    this.serviceBackTv02 = serviceBackTv02;
    this.serviceBackTv03 = serviceBackTv03;
    this.serviceBackTv04 = serviceBackTv04;
    this.serviceBackprice = serviceBackprice;
    this.serviceBackpriceTv = serviceBackpriceTv;
    this.serviceFdBalanc = serviceFdBalanc;
    this.serviceFdBalanceTv = serviceFdBalanceTv;
    this.serviceRecode = serviceRecode;
    this.serviceStatus01 = serviceStatus01;
    this.serviceStatus01Time = serviceStatus01Time;
    this.serviceStatus02 = serviceStatus02;
    this.serviceStatus03 = serviceStatus03;
    this.serviceStatusOuttime = serviceStatusOuttime;
    this.serviceStatusTv = serviceStatusTv;
    this.statuImg01 = statuImg01;
    this.statuImg02 = statuImg02;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the root is left unattached.
   */
  @NonNull
  public static ShoppingmainCustomerserviceOrderdetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always asks the inflater not to attach, so the inflater returns the new root itself rather
   * than the parent, while a non-null parent still supplies LayoutParams. The root is then added
   * to the parent by hand only when attachToParent is true, so passing true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ShoppingmainCustomerserviceOrderdetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_customerservice_orderdetail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, or throws when the tree lacks any view this layout
   * requires.
   */
  @NonNull
  public static ShoppingmainCustomerserviceOrderdetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and the break
    // leaves this block, id still holds that view's ID. The order of the steps decides which ID is
    // reported when several views are absent.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches or rootView is not a ViewGroup. The result
      // is assigned to a typed local, so a match of the wrong view type fails with
      // ClassCastException.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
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

      id = R.id.service_back_tv01;
      TextView serviceBackTv01 = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackTv01 == null) {
        break missingId;
      }

      id = R.id.service_back_tv02;
      TextView serviceBackTv02 = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackTv02 == null) {
        break missingId;
      }

      id = R.id.service_back_tv03;
      TextView serviceBackTv03 = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackTv03 == null) {
        break missingId;
      }

      id = R.id.service_back_tv04;
      TextView serviceBackTv04 = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackTv04 == null) {
        break missingId;
      }

      id = R.id.service_backprice;
      TextView serviceBackprice = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackprice == null) {
        break missingId;
      }

      id = R.id.service_backprice_tv;
      TextView serviceBackpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceBackpriceTv == null) {
        break missingId;
      }

      id = R.id.service_fd_balanc;
      TextView serviceFdBalanc = ViewBindings.findChildViewById(rootView, id);
      if (serviceFdBalanc == null) {
        break missingId;
      }

      id = R.id.service_fd_balance_tv;
      TextView serviceFdBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFdBalanceTv == null) {
        break missingId;
      }

      id = R.id.service_recode;
      TextView serviceRecode = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecode == null) {
        break missingId;
      }

      id = R.id.service_status01;
      TextView serviceStatus01 = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus01 == null) {
        break missingId;
      }

      id = R.id.service_status01_time;
      TextView serviceStatus01Time = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus01Time == null) {
        break missingId;
      }

      id = R.id.service_status02;
      TextView serviceStatus02 = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus02 == null) {
        break missingId;
      }

      id = R.id.service_status03;
      TextView serviceStatus03 = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus03 == null) {
        break missingId;
      }

      id = R.id.service_status_outtime;
      TextView serviceStatusOuttime = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusOuttime == null) {
        break missingId;
      }

      id = R.id.service_status_tv;
      TextView serviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusTv == null) {
        break missingId;
      }

      id = R.id.statu_img01;
      ImageView statuImg01 = ViewBindings.findChildViewById(rootView, id);
      if (statuImg01 == null) {
        break missingId;
      }

      id = R.id.statu_img02;
      ImageView statuImg02 = ViewBindings.findChildViewById(rootView, id);
      if (statuImg02 == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned a view, so every argument is non-null
      // here.
      return new ShoppingmainCustomerserviceOrderdetailLayoutBinding((LinearLayout) rootView,
          cardview, detailContent, detailImg, detailName, detailNum, detailPrice, serviceBackTv01,
          serviceBackTv02, serviceBackTv03, serviceBackTv04, serviceBackprice, serviceBackpriceTv,
          serviceFdBalanc, serviceFdBalanceTv, serviceRecode, serviceStatus01, serviceStatus01Time,
          serviceStatus02, serviceStatus03, serviceStatusOuttime, serviceStatusTv, statuImg01,
          statuImg02);
    }
    // Reached only through a break. For example, with cardview present but detail_content absent,
    // id holds R.id.detail_content, and getResourceName turns it into that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as an exception that carries the view's name rather than as a
    // binding with a null field, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
