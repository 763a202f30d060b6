/*
 * Binds the item_home_merchant_sub layout, a RelativeLayout holding a title row, two texts and a
 * RecyclerView. inflate builds the tree and defers to bind, which finds the four children by ID.
 * The returned binding's layout field is the root itself.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeMerchantSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvItemAll;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Fields are final and set only here, so a binding keeps the same view references for its whole
   * life.
   */
  private ItemHomeMerchantSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llItemTitle,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvItemAll, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.llItemTitle = llItemTitle;
    this.rvItemList = rvItemList;
    this.tvItemAll = tvItemAll;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMerchantSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMerchantSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the returned view. addView
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_merchant_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMerchantSubBinding bind(@NonNull View rootView) {
    // The layout field needs no lookup because it is the root. A root of another type throws
    // ClassCastException here.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // This binding also requires tv_item_all, unlike the cate-sub binding. Each lookup sets id
    // first, so a break leaves the missing view's ID for the message below.
    missingId: {
      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_item_all;
      TextView tvItemAll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAll == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemHomeMerchantSubBinding((RelativeLayout) rootView, layout, llItemTitle,
          rvItemList, tvItemAll, tvItemTitle);
    }
    // Turns the integer ID into its resource name, e.g. com.bs.feifubao:id/tv_item_all, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
