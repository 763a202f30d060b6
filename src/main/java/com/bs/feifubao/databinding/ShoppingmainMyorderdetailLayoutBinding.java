/*
 * Binds the order detail layout to typed fields. The inflate overloads load
 * R.layout.shoppingmain_myorderdetail_layout and hand the root to bind. bind looks up thirty-one
 * child views by ID under that root and only then calls the private constructor. A caller
 * therefore gets either an instance with every field set or a NullPointerException that names the
 * first ID it could not find. The instance holds nothing but these view references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ShoppingmainMyorderdetailLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind casts it to RelativeLayout,
   * so the layout's root element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once from bind's lookups. None is null after
   * construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView address1;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardview;

  /**
   * The coordinator, the app bar and the card are looked up like any other child, so each must
   * carry its own ID somewhere under the root, not only be present in the tree.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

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
  public final TextView detailUseraddress;

  @NonNull
  public final TextView detailUsername;

  @NonNull
  public final TextView detailUserphone;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final RelativeLayout freightLayout;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView name01;

  @NonNull
  public final TextView name02;

  @NonNull
  public final TextView name03;

  @NonNull
  public final TextView orderAcountNumber;

  @NonNull
  public final LinearLayout orderBtnLayout;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  /**
   * The copy text view and its surrounding layout are separate required views with their own IDs,
   * so taking either out of the layout breaks bind.
   */
  @NonNull
  public final TextView orderNumberCopy;

  @NonNull
  public final RelativeLayout orderNumberCopyLayout;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentPrice;

  @NonNull
  public final TextView sjNameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only the view reference is stored here. No adapter or layout manager is set, so the caller
   * must attach both before the list can show rows.
   */
  @NonNull
  public final RecyclerView tjRecyclerview;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. It just stores the references and does no checks of its own.
   */
  private ShoppingmainMyorderdetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView address1, @NonNull AppBarLayout appbar, @NonNull CardView cardview,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView detailContent,
      @NonNull ImageView detailImg, @NonNull TextView detailName, @NonNull TextView detailNum,
      @NonNull TextView detailPrice, @NonNull TextView detailUseraddress,
      @NonNull TextView detailUsername, @NonNull TextView detailUserphone,
      @NonNull RelativeLayout discountLayout, @NonNull TextView discountPrice,
      @NonNull RelativeLayout freightLayout, @NonNull TextView freightPrice,
      @NonNull LinearLayout headLayout, @NonNull TextView name01, @NonNull TextView name02,
      @NonNull TextView name03, @NonNull TextView orderAcountNumber,
      @NonNull LinearLayout orderBtnLayout, @NonNull TextView orderDate,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberCopy,
      @NonNull RelativeLayout orderNumberCopyLayout, @NonNull RelativeLayout paymentLayout,
      @NonNull TextView paymentPrice, @NonNull TextView sjNameTv, @NonNull TextView titleTv,
      @NonNull RecyclerView tjRecyclerview) {
    this.rootView = rootView;
    this.address1 = address1;
    this.appbar = appbar;
    this.cardview = cardview;
    this.coordinator = coordinator;
    this.detailContent = detailContent;
    this.detailImg = detailImg;
    this.detailName = detailName;
    this.detailNum = detailNum;
    this.detailPrice = detailPrice;
    this.detailUseraddress = detailUseraddress;
    this.detailUsername = detailUsername;
    this.detailUserphone = detailUserphone;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.freightLayout = freightLayout;
    this.freightPrice = freightPrice;
    this.headLayout = headLayout;
    this.name01 = name01;
    this.name02 = name02;
    this.name03 = name03;
    this.orderAcountNumber = orderAcountNumber;
    this.orderBtnLayout = orderBtnLayout;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderNumberCopy = orderNumberCopy;
    this.orderNumberCopyLayout = orderNumberCopyLayout;
    this.paymentLayout = paymentLayout;
    this.paymentPrice = paymentPrice;
    this.sjNameTv = sjNameTv;
    this.titleTv = titleTv;
    this.tjRecyclerview = tjRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to RelativeLayout. This is the
    // view to attach to a window or to a parent.
    return rootView;
  }

  @NonNull
  public static ShoppingmainMyorderdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container. Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainMyorderdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent is used only so
    // LayoutInflater can build matching LayoutParams. Attaching is done by hand below, so the root
    // that bind receives is the layout's own view and not the parent, which inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.shoppingmain_myorderdetail_layout, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainMyorderdetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the labelled
    // block with id still set, and the message below reports that ID.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both detail_img and title_tv
    // were absent, only detail_img would be reported.
    missingId: {
      id = R.id.address1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the ID. The result is assigned to ImageView, so a view with the
      // right ID but another class throws ClassCastException here instead of the missing-ID error.
      ImageView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      id = R.id.detail_useraddress;
      TextView detailUseraddress = ViewBindings.findChildViewById(rootView, id);
      if (detailUseraddress == null) {
        break missingId;
      }

      id = R.id.detail_username;
      TextView detailUsername = ViewBindings.findChildViewById(rootView, id);
      if (detailUsername == null) {
        break missingId;
      }

      id = R.id.detail_userphone;
      TextView detailUserphone = ViewBindings.findChildViewById(rootView, id);
      if (detailUserphone == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.freight_layout;
      RelativeLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = ViewBindings.findChildViewById(rootView, id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.name01;
      TextView name01 = ViewBindings.findChildViewById(rootView, id);
      if (name01 == null) {
        break missingId;
      }

      id = R.id.name02;
      TextView name02 = ViewBindings.findChildViewById(rootView, id);
      if (name02 == null) {
        break missingId;
      }

      id = R.id.name03;
      TextView name03 = ViewBindings.findChildViewById(rootView, id);
      if (name03 == null) {
        break missingId;
      }

      id = R.id.order_acount_number;
      TextView orderAcountNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderAcountNumber == null) {
        break missingId;
      }

      id = R.id.order_btn_layout;
      LinearLayout orderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_copy;
      TextView orderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberCopy == null) {
        break missingId;
      }

      id = R.id.order_number_copy_layout;
      RelativeLayout orderNumberCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberCopyLayout == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      RelativeLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_price;
      TextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.sj_name_tv;
      TextView sjNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sjNameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tj_recyclerview;
      RecyclerView tjRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tjRecyclerview == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast then requires the root itself
      // to be a RelativeLayout.
      return new ShoppingmainMyorderdetailLayoutBinding((RelativeLayout) rootView, address1, appbar,
          cardview, coordinator, detailContent, detailImg, detailName, detailNum, detailPrice,
          detailUseraddress, detailUsername, detailUserphone, discountLayout, discountPrice,
          freightLayout, freightPrice, headLayout, name01, name02, name03, orderAcountNumber,
          orderBtnLayout, orderDate, orderNumber, orderNumberCopy, orderNumberCopyLayout,
          paymentLayout, paymentPrice, sjNameTv, titleTv, tjRecyclerview);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. A missing
    // payment_price therefore gives a message ending in id/payment_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, at bind time, instead of leaving a null
    // field that would fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
