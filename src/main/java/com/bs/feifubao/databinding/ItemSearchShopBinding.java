/*
 * Binds the item_search_shop layout's seven child views (two ImageViews and five TextViews) and
 * its LinearLayout root to final fields. inflate loads the layout and hands the root to bind. bind
 * finds each child by id in a fixed order and throws at the first id it cannot find, naming that
 * id's resource.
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

import com.bs.feifubao.R;

public final class ItemSearchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvActivitys;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIsOpenCod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  private ItemSearchShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSign, @NonNull TextView tvActivitys, @NonNull TextView tvDistance,
      @NonNull TextView tvIsOpenCod, @NonNull TextView tvName, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.tvActivitys = tvActivitys;
    this.tvDistance = tvDistance;
    this.tvIsOpenCod = tvIsOpenCod;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML layout_ attributes at
    // inflation; the three-argument form takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true must come with a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopBinding bind(@NonNull View rootView) {
    // Records the id under lookup. For instance, if tv_distance is absent, the break leaves id at
    // R.id.tv_distance, and tv_is_open_cod, tv_name and tv_points are never searched.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_activitys;
      TextView tvActivitys = rootView.findViewById(id);
      if (tvActivitys == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_is_open_cod;
      TextView tvIsOpenCod = rootView.findViewById(id);
      if (tvIsOpenCod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemSearchShopBinding((LinearLayout) rootView, ivIcon, ivSign, tvActivitys,
          tvDistance, tvIsOpenCod, tvName, tvPoints);
    }
    // getResourceName maps the saved id to a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
