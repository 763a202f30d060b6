/*
 * Binds the views of house_list_adapter_layout, a RelativeLayout root with thirteen required
 * children (three images and ten text views), to typed fields. Both inflate overloads end in bind.
 * bind searches for the children in a fixed order and stops at the first absent one, throwing with
 * that id's resource name. Only when all thirteen are present does it construct the binding, so a
 * returned instance never holds a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HouseListAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView language1Tv;

  @NonNull
  public final TextView language2Tv;

  @NonNull
  public final TextView language3Tv;

  @NonNull
  public final TextView language4Tv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSendPerson;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HouseListAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView descTv, @NonNull ImageView houseImg,
      @NonNull ImageView ivCenter, @NonNull ImageView ivState, @NonNull TextView language1Tv,
      @NonNull TextView language2Tv, @NonNull TextView language3Tv, @NonNull TextView language4Tv,
      @NonNull TextView moneyTv, @NonNull TextView sendTime, @NonNull TextView titleTv,
      @NonNull TextView tvSendPerson) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.houseImg = houseImg;
    this.ivCenter = ivCenter;
    this.ivState = ivState;
    this.language1Tv = language1Tv;
    this.language2Tv = language2Tv;
    this.language3Tv = language3Tv;
    this.language4Tv = language4Tv;
    this.moneyTv = moneyTv;
    this.sendTime = sendTime;
    this.titleTv = titleTv;
    this.tvSendPerson = tvSendPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the root ends up free-standing with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false, so this returns the layout root. The
    // parent, when given, still sets its layout params, and attaching is left to addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.house_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseListAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. The
    // order runs address_tv, desc_tv, house_img, iv_center, iv_state, language1_tv to
    // language4_tv, money_tv, send_time, title_tv, tv_send_person. If both iv_state and money_tv
    // are absent, iv_state is reported.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.house_img;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The four language text views each have their own required id. Every one must exist, and
      // the first absent one in order 1 to 4 is the one reported.
      id = R.id.language1_tv;
      TextView language1Tv = ViewBindings.findChildViewById(rootView, id);
      if (language1Tv == null) {
        break missingId;
      }

      id = R.id.language2_tv;
      TextView language2Tv = ViewBindings.findChildViewById(rootView, id);
      if (language2Tv == null) {
        break missingId;
      }

      id = R.id.language3_tv;
      TextView language3Tv = ViewBindings.findChildViewById(rootView, id);
      if (language3Tv == null) {
        break missingId;
      }

      id = R.id.language4_tv;
      TextView language4Tv = ViewBindings.findChildViewById(rootView, id);
      if (language4Tv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_send_person;
      TextView tvSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson == null) {
        break missingId;
      }

      // The cast of the root happens only after all thirteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-id exception.
      return new HouseListAdapterLayoutBinding((RelativeLayout) rootView, addressTv, descTv,
          houseImg, ivCenter, ivState, language1Tv, language2Tv, language3Tv, language4Tv, moneyTv,
          sendTime, titleTv, tvSendPerson);
    }
    // getResourceName converts the failing int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
