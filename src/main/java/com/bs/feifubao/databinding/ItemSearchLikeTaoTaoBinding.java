/*
 * Gives typed access to the item_search_like_tao_tao layout, which has a LinearLayout root. The
 * layout must hold five children: a LinearLayout, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemSearchLikeTaoTaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTaoTao;

  @NonNull
  public final RecyclerView rlIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchTypeIcon;

  @NonNull
  public final TextView tvTotalTxt;

  private ItemSearchLikeTaoTaoBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchLikeTaoTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLikeTaoTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, not the parent, while still
    // using the parent's layout params. Any attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_search_like_tao_tao, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLikeTaoTaoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in this order. The first null result breaks out with id still set to that
      // child's id, and later children are never searched.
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

      // The root is cast only after every lookup succeeds. A root of another type therefore throws
      // a ClassCastException, not the missing-view error.
      return new ItemSearchLikeTaoTaoBinding((LinearLayout) rootView, llItemTaoTao, rlIt, tvName,
          tvSearchTypeIcon, tvTotalTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
