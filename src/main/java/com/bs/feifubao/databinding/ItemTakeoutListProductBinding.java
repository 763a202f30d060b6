/*
 * Binds the item_takeout_list_product layout. inflate builds the view tree from that layout and
 * passes its RelativeLayout root to bind, which looks up eight required children by id. bind
 * builds the binding only if all are found; otherwise it throws NullPointerException naming the
 * first missing id.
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

/**
 * Every field is final and non-null once constructed, since the private constructor is reached
 * only after each lookup in bind succeeds.
 */
public final class ItemTakeoutListProductBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Typed as RoundedStrokeImageView, so the image element in the layout must be that class; a
    * plain ImageView would make the assignment in bind throw ClassCastException.
    */
   @NonNull
   public final RoundedStrokeImageView image;

   @NonNull
   public final RelativeLayout imageFl;

   @NonNull
   public final ImageView ivNoStock;

   @NonNull
   public final LinearLayout llTitle;

   @NonNull
   public final TextView oldPrice;

   @NonNull
   public final TextView price;

   @NonNull
   public final TextView tvTag;

   @NonNull
   public final TextView tvTitle;

   private ItemTakeoutListProductBinding(@NonNull RelativeLayout rootView,
       @NonNull RoundedStrokeImageView image, @NonNull RelativeLayout imageFl,
       @NonNull ImageView ivNoStock, @NonNull LinearLayout llTitle, @NonNull TextView oldPrice,
       @NonNull TextView price, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.llTitle = llTitle;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams. Attaching afterwards
    // keeps the returned binding wrapping the item root, and attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.item_takeout_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListProductBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this order, so if both image and price are absent, the error names image,
      // the first one checked.
      id = R.id.image;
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

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and getRoot returns this same
      // object.
      return new ItemTakeoutListProductBinding((RelativeLayout) rootView, image, imageFl, ivNoStock,
          llTitle, oldPrice, price, tvTag, tvTitle);
    }
    // Converts the failing id into its full resource name, for example one ending in id/image for
    // the case above, before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
