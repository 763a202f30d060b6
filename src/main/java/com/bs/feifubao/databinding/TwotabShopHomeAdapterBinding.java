/*
 * Binds the twotab_shop_home_adapter layout, a LinearLayout root with four text views and one
 * image, into typed fields for quick access. inflate creates the view tree and hands it to bind.
 * bind looks up the five children in a fixed order and returns a complete instance, or throws on
 * the first one missing.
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

public final class TwotabShopHomeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after confirming each view is non-null, so every public field is
   * guaranteed to be set.
   */
  private TwotabShopHomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView houseImg, @NonNull TextView moneyTv, @NonNull TextView tagTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.houseImg = houseImg;
    this.moneyTv = moneyTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwotabShopHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwotabShopHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added manually below so the method still
    // returns this layout's root. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.twotab_shop_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwotabShopHomeAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order desc_tv, house_img, money_tv, tag_tv, title_tv. When two are
    // missing, the error names the earlier one; for example, if tag_tv and title_tv are both
    // absent, tag_tv is reported.
    missingId: {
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

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast comes last, so a non-LinearLayout root throws ClassCastException only after all
      // five children were found.
      return new TwotabShopHomeAdapterBinding((LinearLayout) rootView, descTv, houseImg, moneyTv,
          tagTv, titleTv);
    }
    // id still holds the ID whose lookup failed, so the message names that view, for example
    // package:id/money_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
