/*
 * Binds a card-style item whose root is a CardView. It contains a TagFlowLayout, head and icon
 * ImageViews, and text views for title, user, price and original price. inflate builds it from
 * item_city_taotao and delegates to bind, which resolves all seven children once. Unlike the
 * LinearLayout items, getRoot here returns the CardView.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCityTaotaoBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private ItemCityTaotaoBinding(@NonNull CardView rootView, @NonNull TagFlowLayout flowTag,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params to the card, while attachToRoot
    // false keeps the returned view the card itself.
    View root = inflater.inflate(R.layout.item_city_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityTaotaoBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order flow_tag, iv_head, iv_icon, tv_original_price, tv_price,
    // tv_title, tv_user, and the first one absent ends the search.
    missingId: {
      id = R.id.flow_tag;
      // flow_tag must resolve to a TagFlowLayout; any other view type under that ID throws
      // ClassCastException instead of the missing-view error.
      TagFlowLayout flowTag = (TagFlowLayout) rootView.findViewById(id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all seven lookups. A layout with a different
      // root type still passes every lookup before it fails.
      return new ItemCityTaotaoBinding((CardView) rootView, flowTag, ivHead, ivIcon,
          tvOriginalPrice, tvPrice, tvTitle, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
