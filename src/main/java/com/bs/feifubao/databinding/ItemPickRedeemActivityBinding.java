/*
 * Wraps the item_pick_redeem_activity layout, whose root view is itself the only TextView. bind
 * does no child lookup and hands the same object to the constructor twice, so rootView and tvTitle
 * always refer to one view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemPickRedeemActivityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemPickRedeemActivityBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickRedeemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickRedeemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pick_redeem_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickRedeemActivityBinding bind(@NonNull View rootView) {
    // There is no ID lookup to fail here, so a null argument is rejected explicitly instead of
    // surfacing later as a cast of null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException if the given root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new ItemPickRedeemActivityBinding((TextView) rootView, tvTitle);
  }
}
