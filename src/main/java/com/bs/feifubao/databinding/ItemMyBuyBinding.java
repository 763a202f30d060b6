/*
 * Holds a row layout with top, bottom and left text views under a LinearLayout root, which is also
 * exposed as llGoMx. bind looks up the three texts by id and throws, naming the first one missing.
 * llGoMx cannot be missing because it is the root itself.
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

import com.bs.feifubao.R;

public final class ItemMyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and as getRoot(), so a listener set on llGoMx covers the whole
   * row.
   */
  @NonNull
  public final LinearLayout llGoMx;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTop;

  private ItemMyBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGoMx,
      @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llGoMx = llGoMx;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root of the wrong type throws a
    // ClassCastException first. id needs no initial value, because every break comes after it is
    // assigned.
    missingId: {
      // The root layout itself is the clickable detail row.
      LinearLayout llGoMx = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemMyBuyBinding((LinearLayout) rootView, llGoMx, tvBottom, tvLeft, tvTop);
    }
    // Reached only through a break. id holds the failing lookup, and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
