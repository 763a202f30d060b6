/*
 * Binds the item_charge_template_image layout, a RelativeLayout holding one custom
 * ChargeImagesView under the chargeImagesView ID. Its ID is written in camel case, unlike the
 * snake-case IDs in the other bindings, so the field and the ID share the same spelling. bind
 * requires the view and throws if it is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.charge.ChargeImagesView;

public final class ItemChargeTemplateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChargeImagesView chargeImagesView;

  private ItemChargeTemplateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ChargeImagesView chargeImagesView) {
    this.rootView = rootView;
    this.chargeImagesView = chargeImagesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeTemplateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout parameters from the parent,
    // while the decision to add the view is left to attachToParent.
    View root = inflater.inflate(R.layout.item_charge_template_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeTemplateImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search so that, on a miss, the exception below names
      // chargeImagesView.
      id = R.id.chargeImagesView;
      ChargeImagesView chargeImagesView = ViewBindings.findChildViewById(rootView, id);
      if (chargeImagesView == null) {
        break missingId;
      }

      return new ItemChargeTemplateImageBinding((RelativeLayout) rootView, chargeImagesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
