/*
 * Binds the item_mall_zone_goods layout, which has a RelativeLayout root, to a
 * CustomRoundAngleImageView, five TextViews and a nested ItemPreSaleTextViewBinding. Control runs
 * from inflate to bind, where children are looked up in order. The tvPreSaleOut child is found
 * like the others and then passed to ItemPreSaleTextViewBinding.bind, so this object holds a
 * binding for that child rather than a plain view.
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

public final class ItemMallZoneGoodsBinding implements ViewBinding {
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
   * Unlike the other fields, this holds a binding object built from the view with ID tvPreSaleOut,
   * not the view itself.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  private ItemMallZoneGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView summary, @NonNull TextView tag, @NonNull TextView title,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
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
  public static ItemMallZoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallZoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a RelativeLayout for the cast in bind, and attaching with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.item_mall_zone_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallZoneGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported in the exception.
    int id;
    missingId: {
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
      // Typed as a plain View because only its presence is checked here; its contents are handled
      // by the nested bind call next.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // Runs only after tvPreSaleOut is known to exist. Any exception from this nested bind
      // propagates out of this method unchanged, not through the missingId path.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // getRoot returns RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new ItemMallZoneGoodsBinding((RelativeLayout) rootView, image, oldPrice, price, summary,
          tag, title, binding_tvPreSaleOut);
    }
    // At this point id is whichever of the seven IDs failed its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
