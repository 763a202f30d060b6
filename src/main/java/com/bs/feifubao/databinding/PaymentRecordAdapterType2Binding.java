/*
 * Holds typed references to the eight child views of the payment_record_adapter_type2 layout plus
 * its root LinearLayout, so code that fills a row can set text and images without its own lookups.
 * inflate creates the layout and hands it to bind. bind resolves each ID in a fixed order and
 * either returns a holder with every field set or throws, naming the first ID it could not find.
 * The fields are final, so one instance stays tied to one inflated view tree.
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

public final class PaymentRecordAdapterType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTv;

  private PaymentRecordAdapterType2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull LinearLayout llItem, @NonNull TextView moneyTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView tvCancel,
      @NonNull TextView tvNext, @NonNull ImageView typeImg, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.llItem = llItem;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.typeImg = typeImg;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordAdapterType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordAdapterType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params while
    // keeping the returned View as the inflated root; the separate addView step is the only place
    // attachToParent has any effect.
    View root = inflater.inflate(R.layout.payment_record_adapter_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordAdapterType2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // IDs are checked in the order check_img, ll_item, money_tv, time_tv, title_tv, tv_cancel,
    // tv_next, type_img, type_tv. With money_tv and type_tv both absent, id holds money_tv when
    // the block is left, so the message names money_tv only and the later lookups never run.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new PaymentRecordAdapterType2Binding((LinearLayout) rootView, checkImg, llItem,
          moneyTv, timeTv, titleTv, tvCancel, tvNext, typeImg, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
