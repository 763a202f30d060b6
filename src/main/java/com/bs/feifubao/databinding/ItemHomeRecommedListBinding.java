/*
 * Binds one row of the item_home_recommed_list layout: an image; title, summary, tag, price and
 * old-price texts; and an included pre-sale block. inflate builds the tree, and bind looks each
 * view up by ID in order, throwing at the first one missing. The included block is passed to
 * ItemPreSaleTextViewBinding.bind, so its field holds that nested binding rather than a bare view.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemHomeRecommedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * A nested binding built from the view found under R.id.tvPreSaleOut, not a view itself.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  private ItemHomeRecommedListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView summary, @NonNull TextView tag,
      @NonNull TextView title, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
    this.summary = summary;
    this.tag = tag;
    this.title = title;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row detached while taking parent's layout params. addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: image, old price, price, summary, tag, title, then the included
      // block. id is set before each one. For example, a layout without R.id.tag breaks with id
      // equal to R.id.tag after four successful lookups, and the title and pre-sale lookups are
      // skipped.
      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Found as a plain View. Only a null result is checked here before the view is handed to the
      // nested binding's bind.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // Called only once the included view has been found. Any exception it throws passes out of
      // this method, since nothing here catches it.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      return new ItemHomeRecommedListBinding((RelativeLayout) rootView, image, oldPrice, price,
          summary, tag, title, binding_tvPreSaleOut);
    }
    // Only a break gets here, so the message names the first of the seven looked-up views that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
