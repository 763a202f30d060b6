/*
 * Builds a typed holder for layout item_festivals_goods_groups_old: an image, a RecyclerView and a
 * text view under a LinearLayout root. inflate creates the layout and calls bind, which resolves
 * the three children in order and throws when the first one is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemFestivalsGoodsGroupsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlGoodList;

  @NonNull
  public final TextView tvMore;

  private ItemFestivalsGoodsGroupsOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rlGoodList, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlGoodList = rlGoodList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_festivals_goods_groups_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsOldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Has three checks, so the reported ID is one of iv_title, rl_good_list or tv_more, whichever
    // comes first among those that are missing.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_good_list;
      RecyclerView rlGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemFestivalsGoodsGroupsOldBinding((LinearLayout) rootView, ivTitle, rlGoodList,
          tvMore);
    }
    // For example, if only tv_more is missing, id was last set to R.id.tv_more, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
