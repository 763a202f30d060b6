/*
 * Binds the fragment_takeout_shop_order layout, whose root is a LinearLayout, to five required
 * views: a PinnedHeaderListView, a TextView, a SmartRefreshLayout, a RelativeLayout and a
 * RecyclerView. Both inflate methods end in bind. bind searches for each ID in order and throws a
 * NullPointerException naming the first one it cannot find, so callers never receive a binding
 * with a null field.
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
import com.bs.feifubao.view.PinnedHeaderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTakeoutShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from com.bs.feifubao.view, so a view under R.id.lv_goods of another class fails
   * with a ClassCastException in bind.
   */
  @NonNull
  public final PinnedHeaderListView lvGoods;

  /**
   * Looked up by R.id.noData, which uses a different naming style from the other IDs in this
   * layout; renaming it in the layout means changing this lookup too.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Called only from bind after every lookup has returned non-null; each parameter has a distinct
   * type, so an argument-order mistake would fail to compile.
   */
  private FragmentTakeoutShopOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderListView lvGoods, @NonNull TextView noData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.lvGoods = lvGoods;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeoutShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeoutShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind to search, while parent only supplies layout
    // params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_takeout_shop_order, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null. If bind then
      // fails, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeoutShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first null one breaks out with id still holding its
    // ID.
    missingId: {
      id = R.id.lv_goods;
      PinnedHeaderListView lvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a root of the wrong type fails here
      // with a ClassCastException.
      return new FragmentTakeoutShopOrderBinding((LinearLayout) rootView, lvGoods, noData,
          refreshLayout, rlContent, rvCategory);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
