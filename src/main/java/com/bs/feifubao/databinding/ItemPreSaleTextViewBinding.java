/*
 * Wraps the item_pre_sale_text_view layout, whose root is itself a TextView. bind needs no ID
 * lookup and passes the same view as both rootView and tvPreSale, so the two fields are always one
 * object.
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

public final class ItemPreSaleTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPreSale;

  private ItemPreSaleTextViewBinding(@NonNull TextView rootView, @NonNull TextView tvPreSale) {
    this.rootView = rootView;
    this.tvPreSale = tvPreSale;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_sale_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleTextViewBinding bind(@NonNull View rootView) {
    // No lookup runs that could report a missing view, so null is rejected directly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the given root is not a TextView.
    TextView tvPreSale = (TextView) rootView;

    return new ItemPreSaleTextViewBinding((TextView) rootView, tvPreSale);
  }
}
