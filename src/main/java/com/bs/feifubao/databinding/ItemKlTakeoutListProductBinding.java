/*
 * Holds typed references to the views of the item_kl_takeout_list_product layout, whose root is a
 * RelativeLayout. Callers either inflate the layout with one of the inflate overloads or pass an
 * already inflated tree to bind. Both routes end in bind, which looks up seven child views by id
 * and hands them, with the root, to the private constructor. A missing child stops binding with an
 * exception that names its id, so after construction every public field is set once and is never
 * null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundedStrokeImageView;

public final class ItemKlTakeoutListProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedStrokeImageView image;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvTitle;

  private ItemKlTakeoutListProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedStrokeImageView image, @NonNull RelativeLayout imageFl,
      @NonNull ImageView ivNoStock, @NonNull LinearLayout llTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.llTitle = llTitle;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the explicit addView below, so bind sees the same tree whether or not the view is attached.
    View root = inflater.inflate(R.layout.item_kl_takeout_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutListProductBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when the labeled block is left early the error path
    // knows which view was not found.
    int id;
    missingId: {
      id = R.id.image;
      // Every lookup in this block follows one pattern: find the child, and on null break past the
      // return to the error path. Lookups run in field order, so only the first missing id is
      // reported.
      RoundedStrokeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemKlTakeoutListProductBinding((RelativeLayout) rootView, image, imageFl,
          ivNoStock, llTitle, tvPrice, tvPriceFlag, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
