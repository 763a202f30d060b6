/*
 * Binds the minitem_my_buy layout, a LinearLayout root holding three TextViews, to typed fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks tv_bottom,
 * tv_left and tv_top in that order and throws, naming the first missing id. llGoMx is not looked
 * up: bind takes it from the root itself, so llGoMx and getRoot() return the same view.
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

public final class MinitemMyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through it apply to the whole item's root.
   */
  @NonNull
  public final LinearLayout llGoMx;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTop;

  private MinitemMyBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGoMx,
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
  public static MinitemMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinitemMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.minitem_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinitemMyBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as llGoMx. A root that is not a LinearLayout fails this cast with
      // ClassCastException before any id is checked.
      LinearLayout llGoMx = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new MinitemMyBuyBinding((LinearLayout) rootView, llGoMx, tvBottom, tvLeft, tvTop);
    }
    // Reached only through a break, when id still holds the failed lookup. For example, it holds
    // R.id.tv_left when tv_bottom was found but tv_left was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
