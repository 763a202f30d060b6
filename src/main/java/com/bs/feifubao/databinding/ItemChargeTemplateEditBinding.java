/*
 * Binds the item_charge_template_edit layout, a RelativeLayout wrapping one custom EditView found
 * under the edit_view ID, and gives the caller a typed field in place of a lookup and a cast.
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
import com.bs.feifubao.view.charge.EditView;

public final class ItemChargeTemplateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditView editView;

  private ItemChargeTemplateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditView editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // ItemChargeTemplateEditLineBinding uses the same edit_view ID, so the two bindings differ
    // only in the layout they inflate and in the type of the field.
    View root = inflater.inflate(R.layout.item_charge_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeTemplateEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_view;
      // findChildViewById is generic, so the result takes its type from this assignment; if the
      // view with this ID is of another class, the assignment throws ClassCastException rather
      // than yielding null.
      EditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      return new ItemChargeTemplateEditBinding((RelativeLayout) rootView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
