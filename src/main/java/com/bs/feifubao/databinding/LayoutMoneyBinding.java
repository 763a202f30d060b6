/*
 * Binds the views of the layout_money layout to typed final fields, so callers reach them without
 * repeated lookups. Both inflate methods create the root from that layout and pass it to bind;
 * bind can also be called directly on a root inflated elsewhere. bind resolves ten children by id
 * in a fixed order and stops at the first one that is absent. An instance therefore exists only
 * when every public field refers to a real view. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutMoneyBinding implements ViewBinding {
  /**
   * The inflated or supplied root is kept private and is handed out only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAllNext;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind after every view has passed its null check; it
   * stores the arguments exactly as given.
   */
  private LayoutMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutService,
      @NonNull TextView textView, @NonNull TextView tvAllNext, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvServiceFee, @NonNull TextView tvText,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutDelivery = layoutDelivery;
    this.layoutService = layoutService;
    this.textView = textView;
    this.tvAllNext = tvAllNext;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvText = tvText;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static LayoutMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built from it, but attaching is
    // left to the explicit addView below. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before it searches. A break out of this labeled block therefore leaves
    // id naming the first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the views under rootView; a null result means the layout in use
      // has no view with this id.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_all_next;
      TextView tvAllNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNext == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMoneyBinding((LinearLayout) rootView, editText, layoutDelivery, layoutService,
          textView, tvAllNext, tvDeliveryFee, tvFeeTitle, tvServiceFee, tvText, tvTotalMoney);
    }
    // Example: if editText through tv_service_fee are found but tv_text is absent, id is
    // R.id.tv_text here, and the message ends with that id's full resource name, of the form
    // package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
