/*
 * Gives typed access to the my_house_adapter layout. Its LinearLayout root holds an image, title
 * and description text, four language labels, two money labels, and delete, edit and pay text
 * views. Both inflate overloads go through bind, which looks up all twelve children in a fixed
 * order. bind builds the binding only when each one is found. At the first lookup that returns
 * null, it stops and throws a NullPointerException carrying that id's resource name.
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

public final class MyHouseAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView editTv;

  /**
   * The only non-text child. The house_img lookup must resolve to an ImageView or a subclass, or
   * bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final ImageView houseImg;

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
  public final TextView moneyTvAddress;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView titleTv;

  private MyHouseAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull TextView descTv, @NonNull TextView editTv, @NonNull ImageView houseImg,
      @NonNull TextView language1Tv, @NonNull TextView language2Tv, @NonNull TextView language3Tv,
      @NonNull TextView language4Tv, @NonNull TextView moneyTv, @NonNull TextView moneyTvAddress,
      @NonNull TextView payTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.descTv = descTv;
    this.editTv = editTv;
    this.houseImg = houseImg;
    this.language1Tv = language1Tv;
    this.language2Tv = language2Tv;
    this.language3Tv = language3Tv;
    this.language4Tv = language4Tv;
    this.moneyTv = moneyTv;
    this.moneyTvAddress = moneyTvAddress;
    this.payTv = payTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHouseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHouseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params without adding the view.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.my_house_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHouseAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in alphabetical id order, and id is rewritten before each one. The first null
    // breaks straight to the throw, so ids after it are never checked and the message names only
    // that first one.
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.house_img;
      // Assigning the generic lookup result to ImageView is where a wrongly typed house_img view
      // would throw ClassCastException.
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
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

      id = R.id.money_tv_address;
      // money_tv_address is its own id. A layout that has money_tv but lacks this one still fails
      // here.
      TextView moneyTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (moneyTvAddress == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new MyHouseAdapterBinding((LinearLayout) rootView, deleteTv, descTv, editTv, houseImg,
          language1Tv, language2Tv, language3Tv, language4Tv, moneyTv, moneyTvAddress, payTv,
          titleTv);
    }
    // Example: delete_tv through house_img are present but language1_tv is missing. id still holds
    // R.id.language1_tv, so the message ends in com.bs.feifubao:id/language1_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
