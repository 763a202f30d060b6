/*
 * Binds the views of a list-item layout to typed fields: address, description, price, time, title,
 * sender, four language labels, an image and a delete label. inflate loads the layout and passes
 * its root to bind, and bind also accepts an already inflated view. bind checks thirteen ids in
 * order and creates the object only when all are present. Otherwise it throws an exception naming
 * the first missing id.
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

public final class ThreeHousecollectionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView houseImg;

  /**
   * Bound as a LinearLayout, whereas ThreeHouseListItemLayoutBinding binds the same id as a
   * RelativeLayout. A layout whose view has the other type fails the cast in bind.
   */
  @NonNull
  public final LinearLayout houseLayout;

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
   * The constructor is private, so instances exist only after bind has found all thirteen views.
   */
  private ThreeHousecollectionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView descTv, @NonNull ImageView houseImg,
      @NonNull LinearLayout houseLayout, @NonNull TextView language1Tv,
      @NonNull TextView language2Tv, @NonNull TextView language3Tv, @NonNull TextView language4Tv,
      @NonNull TextView moneyTv, @NonNull TextView sendTime, @NonNull TextView titleTv,
      @NonNull TextView tvDelete, @NonNull TextView tvSendPerson) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.houseImg = houseImg;
    this.houseLayout = houseLayout;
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

  /**
   * No parent is given, so no layout parameters are built from the root's layout_ attributes.
   */
  @NonNull
  public static ThreeHousecollectionListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot true would return parent, not the item root, so attaching is done
   * separately by addView. That step needs parent to be non-null.
   */
  @NonNull
  public static ThreeHousecollectionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_housecollection_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the block. Lookups after it never run, so only one missing
   * id is reported per call.
   */
  @NonNull
  public static ThreeHousecollectionListItemLayoutBinding bind(@NonNull View rootView) {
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
      LinearLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups have passed.
      return new ThreeHousecollectionListItemLayoutBinding((LinearLayout) rootView, addressTv,
          descTv, houseImg, houseLayout, language1Tv, language2Tv, language3Tv, language4Tv,
          moneyTv, sendTime, titleTv, tvDelete, tvSendPerson);
    }
    // id holds whichever lookup broke out. For a missing house_layout the message ends in
    // "<package>:id/house_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
