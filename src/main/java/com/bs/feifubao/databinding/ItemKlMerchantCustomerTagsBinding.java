/*
 * Inflates or wraps the item_kl_merchant_customer_tags layout, whose root is a single
 * RadiusTextView with no children to look up. Both inflate overloads end in bind, which only
 * checks for null and casts the root. The view is reached through getRoot().
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemKlMerchantCustomerTagsBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private ItemKlMerchantCustomerTagsBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlMerchantCustomerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlMerchantCustomerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_kl_merchant_customer_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlMerchantCustomerTagsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ItemKlMerchantCustomerTagsBinding((RadiusTextView) rootView);
  }
}
