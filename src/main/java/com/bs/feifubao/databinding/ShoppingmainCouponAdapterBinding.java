/*
 * Gives typed access to the four TextViews of the shoppingmain_coupon_adapter layout through a
 * binding whose root is a LinearLayout. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves content_tv, endtime_tv, money_tv and submit in that order
 * and throws on the first one missing.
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

public final class ShoppingmainCouponAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView endtimeTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * Typed as TextView; if a view with the submit ID is of any other type, the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView submit;

  private ShoppingmainCouponAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView endtimeTv, @NonNull TextView moneyTv,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.endtimeTv = endtimeTv;
    this.moneyTv = moneyTv;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainCouponAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_coupon_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainCouponAdapterBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the exception names its ID.
    int id;
    missingId: {
      // The IDs content_tv and money_tv are also bound by other layouts here. The search is
      // limited to views under rootView, so each binding picks up only its own.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endtime_tv;
      TextView endtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endtimeTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Built only once all four views are found.
      return new ShoppingmainCouponAdapterBinding((LinearLayout) rootView, contentTv, endtimeTv,
          moneyTv, submit);
    }
    // Only reached through a break, with id naming the first view found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
