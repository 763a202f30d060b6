/*
 * Binds the item_warehouse_list_collection layout. inflate creates the view tree, and bind looks
 * up five child views by id and keeps them with the root in final fields for callers to use
 * directly. One field, foodlistLayout, is not looked up; it is the root itself. bind throws on the
 * first absent id and names it.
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

public final class ItemWarehouseListCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final ImageView foodPeisong;

  @NonNull
  public final TextView foodTitlename;

  @NonNull
  public final LinearLayout foodlistLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDelete;

  private ItemWarehouseListCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foodImg, @NonNull ImageView foodPeisong,
      @NonNull TextView foodTitlename, @NonNull LinearLayout foodlistLayout,
      @NonNull TextView status, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.foodImg = foodImg;
    this.foodPeisong = foodPeisong;
    this.foodTitlename = foodTitlename;
    this.foodlistLayout = foodlistLayout;
    this.status = status;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done by addView below when asked,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse_list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseListCollectionBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_peisong;
      ImageView foodPeisong = ViewBindings.findChildViewById(rootView, id);
      if (foodPeisong == null) {
        break missingId;
      }

      id = R.id.food_titlename;
      TextView foodTitlename = ViewBindings.findChildViewById(rootView, id);
      if (foodTitlename == null) {
        break missingId;
      }

      // No lookup or null check is done, because the root view itself is this field.
      // foodlistLayout and getRoot therefore return the same object, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout foodlistLayout = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemWarehouseListCollectionBinding((LinearLayout) rootView, foodImg, foodPeisong,
          foodTitlename, foodlistLayout, status, tvDelete);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
