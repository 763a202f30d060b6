/*
 * Binds the bs_item_speed_up layout, whose root is a RelativeLayout that also serves as
 * layoutItem. bind requires two TextView descendants, looked up by id in order. The first missing
 * one ends binding with a NullPointerException naming its resource. Both inflate methods end in
 * bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class BsItemSpeedUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMoney;

  private BsItemSpeedUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull TextView textView,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textView = textView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsItemSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is neither given parent layout params nor added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItemSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_item_speed_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsItemSpeedUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutItem is rootView itself, cast without a lookup, so the field and getRoot refer to
      // one object. A root that is not a RelativeLayout throws ClassCastException here, before any
      // id is checked.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      // id gets a value here before any break can happen, so the throw below always reads an
      // assigned id.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new BsItemSpeedUpBinding((RelativeLayout) rootView, layoutItem, textView, tvMoney);
    }
    // Reached only after a break. If textView was found but tv_money was not, id is R.id.tv_money
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
