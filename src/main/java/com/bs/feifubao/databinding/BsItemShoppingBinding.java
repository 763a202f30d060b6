/*
 * Binds the bs_item_shopping layout to typed fields. Either inflate method builds the view tree
 * and hands its root to bind. bind looks up twenty-three required child views by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. Callers then reach the
 * views through the public final fields and the root through getRoot. The lookups run in a fixed
 * order inside a labeled block. The first id that is not found stops binding with a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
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
import com.bs.feifubao.view.MyListView;

public final class BsItemShoppingBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final LinearLayout cartCuxiao;

  @NonNull
  public final LinearLayout constLayout;

  @NonNull
  public final LinearLayout layoutShopping;

  /**
   * Typed as MyListView, so the element with id listView must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final RelativeLayout manjianLayout1;

  @NonNull
  public final RelativeLayout newpeopleLayout1;

  @NonNull
  public final RelativeLayout peisongLayout1;

  @NonNull
  public final TextView shopAllPrice;

  @NonNull
  public final TextView shopBaozhuangPrice;

  @NonNull
  public final ImageView shopCheckbox;

  @NonNull
  public final ImageView shopDel;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopManjianPrice;

  @NonNull
  public final TextView shopMjTv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNewpeoplePrice;

  @NonNull
  public final TextView shopPeisongPrice;

  @NonNull
  public final TextView shopPeisongPromotePrice;

  @NonNull
  public final TextView shopYouhuiPrice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tagZipeisong;

  @NonNull
  public final TextView tvClosed;

  /**
   * Private, so instances come only from bind after every argument has been null-checked; it only
   * stores references.
   */
  private BsItemShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baozhuangLayout1, @NonNull LinearLayout cartCuxiao,
      @NonNull LinearLayout constLayout, @NonNull LinearLayout layoutShopping,
      @NonNull MyListView listView, @NonNull RelativeLayout manjianLayout1,
      @NonNull RelativeLayout newpeopleLayout1, @NonNull RelativeLayout peisongLayout1,
      @NonNull TextView shopAllPrice, @NonNull TextView shopBaozhuangPrice,
      @NonNull ImageView shopCheckbox, @NonNull ImageView shopDel, @NonNull ImageView shopImage,
      @NonNull TextView shopManjianPrice, @NonNull TextView shopMjTv, @NonNull TextView shopName,
      @NonNull TextView shopNewpeoplePrice, @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice, @NonNull TextView shopYouhuiPrice,
      @NonNull TextView submit, @NonNull TextView tagZipeisong, @NonNull TextView tvClosed) {
    this.rootView = rootView;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.cartCuxiao = cartCuxiao;
    this.constLayout = constLayout;
    this.layoutShopping = layoutShopping;
    this.listView = listView;
    this.manjianLayout1 = manjianLayout1;
    this.newpeopleLayout1 = newpeopleLayout1;
    this.peisongLayout1 = peisongLayout1;
    this.shopAllPrice = shopAllPrice;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopCheckbox = shopCheckbox;
    this.shopDel = shopDel;
    this.shopImage = shopImage;
    this.shopManjianPrice = shopManjianPrice;
    this.shopMjTv = shopMjTv;
    this.shopName = shopName;
    this.shopNewpeoplePrice = shopNewpeoplePrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.shopYouhuiPrice = shopYouhuiPrice;
    this.submit = submit;
    this.tagZipeisong = tagZipeisong;
    this.tvClosed = tvClosed;
  }

  /**
   * Returns the exact object bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach: the root gets no layout params from a parent and is not
   * added to any view group.
   */
  @NonNull
  public static BsItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, for two reasons. The parent still
    // supplies layout params for the root. The inflater also returns the layout's own root rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.bs_item_shopping, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must be non-null, or
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated bs_item_shopping tree. rootView must be a LinearLayout, or the
   * cast in the final return throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static BsItemShoppingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the id that was not
    // found, which the error message reads.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so each
    // failed lookup needs only a single break.
    missingId: {
      id = R.id.baozhuang_layout1;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      RelativeLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.cart_cuxiao;
      LinearLayout cartCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (cartCuxiao == null) {
        break missingId;
      }

      id = R.id.const_layout;
      LinearLayout constLayout = ViewBindings.findChildViewById(rootView, id);
      if (constLayout == null) {
        break missingId;
      }

      id = R.id.layout_shopping;
      LinearLayout layoutShopping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopping == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.manjian_layout1;
      RelativeLayout manjianLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (manjianLayout1 == null) {
        break missingId;
      }

      id = R.id.newpeople_layout1;
      RelativeLayout newpeopleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (newpeopleLayout1 == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.shop_all_price;
      TextView shopAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopAllPrice == null) {
        break missingId;
      }

      id = R.id.shop_baozhuang_price;
      TextView shopBaozhuangPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopBaozhuangPrice == null) {
        break missingId;
      }

      id = R.id.shop_checkbox;
      ImageView shopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckbox == null) {
        break missingId;
      }

      id = R.id.shop_del;
      ImageView shopDel = ViewBindings.findChildViewById(rootView, id);
      if (shopDel == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_manjian_price;
      TextView shopManjianPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopManjianPrice == null) {
        break missingId;
      }

      id = R.id.shop_mj_tv;
      TextView shopMjTv = ViewBindings.findChildViewById(rootView, id);
      if (shopMjTv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_newpeople_price;
      TextView shopNewpeoplePrice = ViewBindings.findChildViewById(rootView, id);
      if (shopNewpeoplePrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_price;
      TextView shopPeisongPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPeisongPrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_promote_price;
      TextView shopPeisongPromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPeisongPromotePrice == null) {
        break missingId;
      }

      id = R.id.shop_youhui_price;
      TextView shopYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_zipeisong;
      TextView tagZipeisong = ViewBindings.findChildViewById(rootView, id);
      if (tagZipeisong == null) {
        break missingId;
      }

      id = R.id.tv_closed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast of the root to
      // LinearLayout happens here, last.
      return new BsItemShoppingBinding((LinearLayout) rootView, baozhuangLayout1, cartCuxiao,
          constLayout, layoutShopping, listView, manjianLayout1, newpeopleLayout1, peisongLayout1,
          shopAllPrice, shopBaozhuangPrice, shopCheckbox, shopDel, shopImage, shopManjianPrice,
          shopMjTv, shopName, shopNewpeoplePrice, shopPeisongPrice, shopPeisongPromotePrice,
          shopYouhuiPrice, submit, tagZipeisong, tvClosed);
    }
    // Suppose every view from baozhuang_layout1 through shop_del is found but shop_image is not.
    // Then id is R.id.shop_image here, and getResourceName yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
