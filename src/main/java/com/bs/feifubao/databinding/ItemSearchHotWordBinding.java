/*
 * Wraps the item_search_hot_word layout, a LinearLayout root holding an ImageView and a TextView,
 * in typed final fields. Only two lookups run in bind; llHot is not searched for but taken from
 * the root, so llHot and getRoot() are one LinearLayout and a change made through either shows in
 * both.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSearchHotWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * Public alias of the private rootView, set by bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final TextView tvHot;

  private ItemSearchHotWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull LinearLayout llHot, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llHot = llHot;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned directly; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_search_hot_word, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // The root layout itself serves as llHot.
      LinearLayout llHot = (LinearLayout) rootView;

      // The root cast runs before this lookup, so once iv_hot is found, a root that is some other
      // ViewGroup throws ClassCastException even if tv_hot is also missing.
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // rootView and llHot are the same reference here, stored into two fields.
      return new ItemSearchHotWordBinding((LinearLayout) rootView, ivHot, llHot, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
