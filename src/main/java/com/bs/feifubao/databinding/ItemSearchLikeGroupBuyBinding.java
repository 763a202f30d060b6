/*
 * Wraps the item_search_like_group_buy layout, a LinearLayout root holding a nested LinearLayout,
 * a RecyclerView and three TextViews, in typed final fields. Both inflate overloads pass the new
 * tree to bind, which looks up the five children in field order and builds the instance only when
 * all are present; nothing here configures the RecyclerView or fills the texts.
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

public final class ItemSearchLikeGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ll_item_group_buy below the root; the child search skips the root, so this is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout llItemGroupBuy;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rlIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchTypeIcon;

  @NonNull
  public final TextView tvTotalTxt;

  private ItemSearchLikeGroupBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemGroupBuy, @NonNull RecyclerView rlIt, @NonNull TextView tvName,
      @NonNull TextView tvSearchTypeIcon, @NonNull TextView tvTotalTxt) {
    this.rootView = rootView;
    this.llItemGroupBuy = llItemGroupBuy;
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
  public static ItemSearchLikeGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLikeGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what comes back; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_search_like_group_buy, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLikeGroupBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // With ll_item_group_buy present but rl_it absent, the block exits at rl_it and the three
      // TextView ids are never checked.
      id = R.id.ll_item_group_buy;
      LinearLayout llItemGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llItemGroupBuy == null) {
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

      // The LinearLayout cast comes after all five lookups, so a root of another ViewGroup type
      // fails here with ClassCastException.
      return new ItemSearchLikeGroupBuyBinding((LinearLayout) rootView, llItemGroupBuy, rlIt, tvName,
          tvSearchTypeIcon, tvTotalTxt);
    }
    // For the case above, the message ends with id/rl_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
