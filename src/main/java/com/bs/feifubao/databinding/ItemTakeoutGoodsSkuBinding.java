/*
 * Binds a RelativeLayout row that holds three required TextViews: tvSku, tvTopTip and
 * tvTopTipOnly. inflate builds the tree from item_takeout_goods_sku and passes it to bind. bind
 * resolves the three IDs in that order and constructs the binding only when all of them are
 * present.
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

public final class ItemTakeoutGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvTopTipOnly;

  private ItemTakeoutGoodsSkuBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSku,
      @NonNull TextView tvTopTip, @NonNull TextView tvTopTipOnly) {
    this.rootView = rootView;
    this.tvSku = tvSku;
    this.tvTopTip = tvTopTip;
    this.tvTopTipOnly = tvTopTipOnly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach the view, so the
    // returned view is the RelativeLayout root. Attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_takeout_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutGoodsSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_sku is found but tv_top_tip is not, the break leaves id at tv_top_tip and
    // tv_top_tip_only is never looked up.
    missingId: {
      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_only;
      TextView tvTopTipOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTipOnly == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-ID error.
      return new ItemTakeoutGoodsSkuBinding((RelativeLayout) rootView, tvSku, tvTopTip,
          tvTopTipOnly);
    }
    // getResourceName maps the failed ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
