/*
 * Wraps the item_search_like_takeout layout, a LinearLayout root with a nested LinearLayout, a
 * RecyclerView and three TextViews, in typed final fields. Its ids, field names and types match
 * the shop binding in this package, so only the inflated layout differs; bind looks the five ids
 * up in order and throws on the first one absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSearchLikeTakeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by ll_item_tao_tao, so it is never rootView itself.
   */
  @NonNull
  public final LinearLayout llItemTaoTao;

  /**
   * Only the reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rlIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchTypeIcon;

  @NonNull
  public final TextView tvTotalTxt;

  private ItemSearchLikeTakeoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTaoTao, @NonNull RecyclerView rlIt, @NonNull TextView tvName,
      @NonNull TextView tvSearchTypeIcon, @NonNull TextView tvTotalTxt) {
    this.rootView = rootView;
    this.llItemTaoTao = llItemTaoTao;
    this.rlIt = rlIt;
    this.tvName = tvName;
    this.tvSearchTypeIcon = tvSearchTypeIcon;
    this.tvTotalTxt = tvTotalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLikeTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLikeTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached layout root, with layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_search_like_takeout, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLikeTakeoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_item_tao_tao;
      LinearLayout llItemTaoTao = ViewBindings.findChildViewById(rootView, id);
      if (llItemTaoTao == null) {
        break missingId;
      }

      id = R.id.rl_it;
      RecyclerView rlIt = ViewBindings.findChildViewById(rootView, id);
      if (rlIt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after ll_item_tao_tao, rl_it and tv_name are all found; if
      // tv_search_type_icon is then absent, tv_total_txt is never looked up.
      id = R.id.tv_search_type_icon;
      TextView tvSearchTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_total_txt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      // The LinearLayout cast follows every lookup, so another ViewGroup root throws
      // ClassCastException here.
      return new ItemSearchLikeTakeoutBinding((LinearLayout) rootView, llItemTaoTao, rlIt, tvName,
          tvSearchTypeIcon, tvTotalTxt);
    }
    // The resource name of id, the last one tried, completes the message, ending in
    // id/tv_search_type_icon for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
