/*
 * Binds a three-view list item whose LinearLayout root holds a SquareImageView icon and text views
 * for name and price. inflate creates the view from item_city_recommend_taotao and always goes
 * through bind. bind looks each child up once and either returns a fully populated object or
 * throws.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemCityRecommendTaotaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCityRecommendTaotaoBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRecommendTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRecommendTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_recommend_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRecommendTaotaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_icon, tv_name, tv_price. The first one absent breaks out with id still set to
    // it, so the message names exactly that view.
    missingId: {
      id = R.id.iv_icon;
      SquareImageView ivIcon = (SquareImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemCityRecommendTaotaoBinding((LinearLayout) rootView, ivIcon, tvName, tvPrice);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/tv_price for
    // example, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
