/*
 * Binds the item_way_info layout, whose root LinearLayout holds a CheckBox and a TextView. inflate
 * builds the tree, and bind finds both views by id, throwing an exception that names the first one
 * absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemWayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; its checked state and listeners are left as the layout defines them.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvWayText;

  private ItemWayInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvWayText) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvWayText = tvWayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent is used just for layout params. When attachToParent
    // is true, a non-null parent is needed.
    View root = inflater.inflate(R.layout.item_way_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWayInfoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_way_text;
      TextView tvWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvWayText == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root that is not a LinearLayout fails
      // only once both children are found.
      return new ItemWayInfoBinding((LinearLayout) rootView, cbCheck, tvWayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
