/*
 * Wraps the item_merchant_activities layout, whose root is itself a RadiusTextView with no child
 * views bound. inflate creates the view, and bind only checks it for null and casts it. The
 * binding is therefore just a typed handle on that one view.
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

public final class ItemMerchantActivitiesBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private ItemMerchantActivitiesBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, the same view that getRoot later returns.
    return bind(root);
  }

  @NonNull
  public static ItemMerchantActivitiesBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this explicit null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RadiusTextView.
    return new ItemMerchantActivitiesBinding((RadiusTextView) rootView);
  }
}
