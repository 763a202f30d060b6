/*
 * Binds the item_charge_template_options layout, a RelativeLayout holding one custom OptionsView
 * under the options_view ID. inflate builds the layout and passes it to bind. bind can also be
 * called directly on a view that already exists, and it applies the same check, throwing if
 * options_view is absent.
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
import com.bs.feifubao.view.charge.OptionsView;

public final class ItemChargeTemplateOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OptionsView optionsView;

  private ItemChargeTemplateOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull OptionsView optionsView) {
    this.rootView = rootView;
    this.optionsView = optionsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so attachToParent is false and the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charge_template_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeTemplateOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options_view;
      OptionsView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      return new ItemChargeTemplateOptionsBinding((RelativeLayout) rootView, optionsView);
    }
    // Reaching here means options_view was not found among the root's descendants; getResourceName
    // turns its ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
