/*
 * Binds the home_adapter_orderstatus_layout layout to fifteen public view fields: fourteen found
 * by id and one that is the root itself. Both inflate overloads produce the view tree and pass it
 * to bind, which resolves the children one by one in a fixed order. The first absent id ends the
 * lookups and is reported in a NullPointerException. A binding that is returned has every field
 * non-null, each set once in the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeAdapterOrderstatusLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as orderLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout111;

  @NonNull
  public final ImageView orderDel;

  @NonNull
  public final TextView orderDistance;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final ImageView orderImg01;

  /**
   * Not a child: bind assigns the root view here, so this field aliases rootView.
   */
  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderSend;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * progressLayout, progressbar and seekbar come from three separate lookups; this class only
   * stores them and sets no values on them.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Parameter order must match the argument order at the single call in bind; several parameters
   * share a type, so a swap would still compile but bind the wrong views.
   */
  private HomeAdapterOrderstatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layout111, @NonNull ImageView orderDel,
      @NonNull TextView orderDistance, @NonNull ImageView orderImg, @NonNull ImageView orderImg01,
      @NonNull LinearLayout orderLayout, @NonNull TextView orderName, @NonNull TextView orderPrice,
      @NonNull TextView orderSend, @NonNull LinearLayout orderStatusLayout,
      @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull RelativeLayout progressLayout, @NonNull ProgressBar progressbar,
      @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.layout111 = layout111;
    this.orderDel = orderDel;
    this.orderDistance = orderDistance;
    this.orderImg = orderImg;
    this.orderImg01 = orderImg01;
    this.orderLayout = orderLayout;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSend = orderSend;
    this.orderStatusLayout = orderStatusLayout;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.progressLayout = progressLayout;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterOrderstatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterOrderstatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, while attachToRoot false leaves
    // attaching to the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_adapter_orderstatus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterOrderstatusLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    // Fourteen ids are checked, from layout111 through seekbar. For example, if order_price is
    // missing, order_name and every earlier lookup succeed, the block exits with id set to
    // order_price, and order_send onward are never checked.
    missingId: {
      id = R.id.layout111;
      RelativeLayout layout111 = ViewBindings.findChildViewById(rootView, id);
      if (layout111 == null) {
        break missingId;
      }

      id = R.id.order_del;
      ImageView orderDel = ViewBindings.findChildViewById(rootView, id);
      if (orderDel == null) {
        break missingId;
      }

      id = R.id.order_distance;
      TextView orderDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderDistance == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_img01;
      ImageView orderImg01 = ViewBindings.findChildViewById(rootView, id);
      if (orderImg01 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by a child lookup, because findChildViewById
      // searches only descendants. This step fails only if the root is not a LinearLayout, with a
      // ClassCastException.
      LinearLayout orderLayout = (LinearLayout) rootView;

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_send;
      TextView orderSend = ViewBindings.findChildViewById(rootView, id);
      if (orderSend == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and orderLayout is the same object as
      // the cast root passed first.
      return new HomeAdapterOrderstatusLayoutBinding((LinearLayout) rootView, layout111, orderDel,
          orderDistance, orderImg, orderImg01, orderLayout, orderName, orderPrice, orderSend,
          orderStatusLayout, orderTime, orderType, progressLayout, progressbar, seekbar);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
