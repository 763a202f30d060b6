/*
 * Binds the dropdown_one_leve_item layout, a LinearLayout root with one TextView at R.id.textview.
 * The child id is the same one used for dropdown_one_leve_item_2, but the layout file differs.
 * inflate builds the tree and defers to bind, which throws if the TextView cannot be found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DropdownOneLeveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private DropdownOneLeveItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownOneLeveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownOneLeveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dropdown_one_leve_item without attaching, so the layout root comes back; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dropdown_one_leve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownOneLeveItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and the textview lookup returned a view.
      return new DropdownOneLeveItemBinding((LinearLayout) rootView, textview);
    }
    // Reached only when no descendant carries R.id.textview; the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
