/*
 * Gives typed access to the item_partition_act_goods layout, a LinearLayout root holding three
 * ImageViews, two nested LinearLayouts and two TextViews. The one-argument inflate passes no
 * parent, so the root's own layout attributes get no parent to be resolved against. Every path
 * goes through bind, which resolves the seven children in a fixed order and builds the object only
 * when every one exists.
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

public final class ItemPartitionActGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivTitlePic;

  /**
   * Declared as LinearLayout, so the view with ID ll_good1 must be a LinearLayout or subclass. Any
   * other widget there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llGood1;

  @NonNull
  public final LinearLayout llGood2;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  private ItemPartitionActGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView ivTitlePic, @NonNull LinearLayout llGood1,
      @NonNull LinearLayout llGood2, @NonNull TextView price1, @NonNull TextView price2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.ivTitlePic = ivTitlePic;
    this.llGood1 = llGood1;
    this.llGood2 = llGood2;
    this.price1 = price1;
    this.price2 = price2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartitionActGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartitionActGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Adding the root to it happens
    // in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_partition_act_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartitionActGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, so the order here decides which ID is reported. If both
    // image2 and price1 are missing, only image2 appears in the message, because price1 is never
    // searched.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_title_pic;
      ImageView ivTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePic == null) {
        break missingId;
      }

      id = R.id.ll_good1;
      LinearLayout llGood1 = ViewBindings.findChildViewById(rootView, id);
      if (llGood1 == null) {
        break missingId;
      }

      id = R.id.ll_good2;
      LinearLayout llGood2 = ViewBindings.findChildViewById(rootView, id);
      if (llGood2 == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any type other than LinearLayout throws a
      // ClassCastException here, even when all seven children were found.
      return new ItemPartitionActGoodsBinding((LinearLayout) rootView, image1, image2, ivTitlePic,
          llGood1, llGood2, price1, price2);
    }
    // getResourceName turns the int ID into its readable resource name, of the form
    // package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
