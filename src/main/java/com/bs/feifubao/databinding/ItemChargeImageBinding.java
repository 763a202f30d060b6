/*
 * Binds the item_charge_image layout, a RelativeLayout with a single required ImageView. inflate
 * creates the layout and delegates to bind, which fails with a NullPointerException naming
 * iv_charge_image if that view is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemChargeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChargeImage;

  private ItemChargeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChargeImage) {
    this.rootView = rootView;
    this.ivChargeImage = ivChargeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into layout parameters,
    // because the inflater has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has two outcomes: either the image is found and the
    // binding is returned, or the break leads to the exception with id holding iv_charge_image.
    missingId: {
      id = R.id.iv_charge_image;
      ImageView ivChargeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeImage == null) {
        break missingId;
      }

      return new ItemChargeImageBinding((RelativeLayout) rootView, ivChargeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
