/*
 * Gives typed access to the six child views of the item_order_detail_info layout. Both inflate
 * overloads load the layout and hand its root to bind. bind looks up each child by ID in a fixed
 * order and throws at the first missing one, naming its resource. Otherwise it returns an instance
 * whose final fields all hold non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Typed as LinearLayout; a view with ID end_view of any other class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout endView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueSecond;

  private ItemOrderDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout endView, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull TextView tvValue, @NonNull TextView tvValueSecond) {
    this.rootView = rootView;
    this.button = button;
    this.endView = endView;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvValue = tvValue;
    this.tvValueSecond = tvValueSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are created for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below so that bind always receives the inflated root and
    // never the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming the missing view;
    // with button and tv_value both absent, button is reported because it is checked first.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.end_view;
      LinearLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_second;
      TextView tvValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSecond == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException only when every child was found.
      return new ItemOrderDetailInfoBinding((LinearLayout) rootView, button, endView, tvTitle,
          tvTitleTip, tvValue, tvValueSecond);
    }
    // getResourceName gives the package:type/entry form that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
