/*
 * Binds the item_charge_template_edit_line layout, a RelativeLayout around a single EditLineView
 * under the edit_view ID. The field is named editView although its type is EditLineView; the name
 * follows the ID rather than the class.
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
import com.bs.feifubao.view.charge.EditLineView;

public final class ItemChargeTemplateEditLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditLineView editView;

  private ItemChargeTemplateEditLineBinding(@NonNull RelativeLayout rootView,
      @NonNull EditLineView editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeTemplateEditLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTemplateEditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters come from it; the view joins the parent
    // on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_template_edit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeTemplateEditLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_view;
      EditLineView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Reached only when the edit_view lookup returned a non-null EditLineView; the root cast
      // assumes the layout's root is a RelativeLayout.
      return new ItemChargeTemplateEditLineBinding((RelativeLayout) rootView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
