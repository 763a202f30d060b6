/*
 * Binds the item_tab_bom2 layout, whose root is a LinearLayout, to a binding that exposes its
 * single required TextView. The inflate overloads create the view and pass it to bind, which finds
 * xy_detail_tag_tv below the root or throws with the missing id's resource name.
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

public final class ItemTabBom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xyDetailTagTv;

  private ItemTabBom2Binding(@NonNull LinearLayout rootView, @NonNull TextView xyDetailTagTv) {
    this.rootView = rootView;
    this.xyDetailTagTv = xyDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is added explicitly below. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_tab_bom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBom2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.xy_detail_tag_tv;
      TextView xyDetailTagTv = ViewBindings.findChildViewById(rootView, id);
      if (xyDetailTagTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTabBom2Binding((LinearLayout) rootView, xyDetailTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
