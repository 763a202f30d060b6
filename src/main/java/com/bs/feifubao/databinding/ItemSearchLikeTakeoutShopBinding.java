/*
 * Gives typed access to the views of the item_search_like_takeout_shop layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up five TextView children by id
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSearchLikeTakeoutShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root itself and stores that same view here and in
   * rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvActivitys;

  @NonNull
  public final TextView tvIsOpenCod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSearchTypeIcon;

  private ItemSearchLikeTakeoutShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvActivitys, @NonNull TextView tvIsOpenCod,
      @NonNull TextView tvName, @NonNull TextView tvPoints, @NonNull TextView tvSearchTypeIcon) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvActivitys = tvActivitys;
    this.tvIsOpenCod = tvIsOpenCod;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvSearchTypeIcon = tvSearchTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLikeTakeoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLikeTakeoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can read the parent's
    // layout params while still returning the layout root. Attaching is done by hand below, which
    // keeps bind from receiving the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_search_like_takeout_shop, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLikeTakeoutShopBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // No lookup is done for this view, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-view error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_activitys;
      TextView tvActivitys = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitys == null) {
        break missingId;
      }

      id = R.id.tv_is_open_cod;
      TextView tvIsOpenCod = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpenCod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_search_type_icon;
      TextView tvSearchTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeIcon == null) {
        break missingId;
      }

      return new ItemSearchLikeTakeoutShopBinding((LinearLayout) rootView, llItem, tvActivitys,
          tvIsOpenCod, tvName, tvPoints, tvSearchTypeIcon);
    }
    // id still holds the value assigned just before the break. For example, a layout lacking
    // tv_points reports tv_points, even if tv_search_type_icon is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
