/*
 * Binds the item_kl_takeout_one_more_order layout, a RelativeLayout root with an image and two
 * text views, into typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind checks each required child by id and builds the binding through the private constructor, or
 * throws with the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TopRoundImageView;

public final class ItemKlTakeoutOneMoreOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopRoundImageView ivFoods;

  /**
   * Refers to the same object as the root; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContainView;

  @NonNull
  public final TextView tvFoodsInfo;

  @NonNull
  public final TextView tvOrderTitle;

  private ItemKlTakeoutOneMoreOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TopRoundImageView ivFoods, @NonNull RelativeLayout rlContainView,
      @NonNull TextView tvFoodsInfo, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivFoods = ivFoods;
    this.rlContainView = rlContainView;
    this.tvFoodsInfo = tvFoodsInfo;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutOneMoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutOneMoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and never attaches here; when attaching
    // is requested, addView does it, so bind works on the same tree either way.
    View root = inflater.inflate(R.layout.item_kl_takeout_one_more_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutOneMoreOrderBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up so the error path can name it in the exception.
    int id;
    missingId: {
      id = R.id.iv_foods;
      TopRoundImageView ivFoods = ViewBindings.findChildViewById(rootView, id);
      if (ivFoods == null) {
        break missingId;
      }

      // This id belongs to the root itself, so the root is cast instead of searched for. No break
      // can happen on this step, so id still holds the earlier id, which was found.
      RelativeLayout rlContainView = (RelativeLayout) rootView;

      id = R.id.tv_foods_info;
      TextView tvFoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      return new ItemKlTakeoutOneMoreOrderBinding((RelativeLayout) rootView, ivFoods,
          rlContainView, tvFoodsInfo, tvOrderTitle);
    }
    // Reached only by break missingId; the exception text carries the resource name of the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
