/*
 * Gives typed access to the views of one list-item layout: text views, images, two container
 * layouts and a RecyclerView nested inside the item. Each inflate method loads the layout and
 * hands its root to bind, and bind can also be called on an existing view. bind runs seventeen
 * lookups in a fixed order and stops at the first missing view, throwing an exception that names
 * its id. The finished object only holds the found references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ThreeHouseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView houseImg;

  /**
   * Typed as RelativeLayout here. The same id is bound as a LinearLayout in
   * ThreeHousecollectionListItemLayoutBinding, so each binding fits only its own layout.
   */
  @NonNull
  public final RelativeLayout houseLayout;

  @NonNull
  public final LinearLayout houselistCommentLayout;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivState;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only keeps the
   * reference.
   */
  @NonNull
  public final RecyclerView jpRecyclerview;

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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSendPerson;

  /**
   * The constructor is private, so only bind builds instances, and only once all seventeen views
   * are non-null.
   */
  private ThreeHouseListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView descTv, @NonNull ImageView houseImg,
      @NonNull RelativeLayout houseLayout, @NonNull LinearLayout houselistCommentLayout,
      @NonNull ImageView ivCenter, @NonNull ImageView ivState, @NonNull RecyclerView jpRecyclerview,
      @NonNull TextView language1Tv, @NonNull TextView language2Tv, @NonNull TextView language3Tv,
      @NonNull TextView language4Tv, @NonNull TextView moneyTv, @NonNull TextView sendTime,
      @NonNull TextView titleTv, @NonNull TextView tvDelete, @NonNull TextView tvSendPerson) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.houseImg = houseImg;
    this.houseLayout = houseLayout;
    this.houselistCommentLayout = houselistCommentLayout;
    this.ivCenter = ivCenter;
    this.ivState = ivState;
    this.jpRecyclerview = jpRecyclerview;
    this.language1Tv = language1Tv;
    this.language2Tv = language2Tv;
    this.language3Tv = language3Tv;
    this.language4Tv = language4Tv;
    this.moneyTv = moneyTv;
    this.sendTime = sendTime;
    this.titleTv = titleTv;
    this.tvDelete = tvDelete;
    this.tvSendPerson = tvSendPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeHouseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the item root rather than the parent.
   * Attaching is then done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ThreeHouseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_house_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends the labelled block. If both desc_tv and
   * money_tv are absent, only desc_tv is reported.
   */
  @NonNull
  public static ThreeHouseListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.house_layout;
      // The generic return type is cast to the declared type. A view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of being reported as missing.
      RelativeLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.houselist_comment_layout;
      LinearLayout houselistCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (houselistCommentLayout == null) {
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

      id = R.id.jp_recyclerview;
      RecyclerView jpRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jpRecyclerview == null) {
        break missingId;
      }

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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_send_person;
      TextView tvSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson == null) {
        break missingId;
      }

      // Every child reference is non-null at this point. The root cast is the one step left that
      // can fail, if the layout root is not a LinearLayout.
      return new ThreeHouseListItemLayoutBinding((LinearLayout) rootView, addressTv, descTv,
          houseImg, houseLayout, houselistCommentLayout, ivCenter, ivState, jpRecyclerview,
          language1Tv, language2Tv, language3Tv, language4Tv, moneyTv, sendTime, titleTv, tvDelete,
          tvSendPerson);
    }
    // id still holds the failed lookup. For a missing tv_send_person the message reads "Missing
    // required view with ID: <package>:id/tv_send_person".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
