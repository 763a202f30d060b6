/*
 * Binds the item_home_merchant layout, whose FrameLayout root must contain one SquareImageView
 * found by ID. inflate builds the view tree, and bind looks the image up and wraps it with the
 * root in the returned binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemHomeMerchantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivMerchant;

  private ItemHomeMerchantBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView ivMerchant) {
    this.rootView = rootView;
    this.ivMerchant = ivMerchant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params but is not attached by the
    // inflater. addView below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMerchantBinding bind(@NonNull View rootView) {
    int id;
    // If the image view is missing, the break skips construction and the code after this block
    // throws with the ID's resource name.
    missingId: {
      id = R.id.iv_merchant;
      SquareImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the lookup succeeds. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new ItemHomeMerchantBinding((FrameLayout) rootView, ivMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
