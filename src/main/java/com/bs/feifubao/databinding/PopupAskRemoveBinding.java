/*
 * Binds the popup_ask_remove layout: a LinearLayout root with a close image, a goods RecyclerView
 * and two TextView actions. inflate produces the view tree, and bind resolves the four children by
 * id in the order close, list, add-other, confirm, throwing at the first that is missing. Because
 * the check order is fixed, that order decides which id a broken layout reports.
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

public final class PopupAskRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView is only bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rlGoodsList;

  @NonNull
  public final TextView tvAddOtherGoods;

  @NonNull
  public final TextView tvConfirm;

  private PopupAskRemoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlGoodsList, @NonNull TextView tvAddOtherGoods,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlGoodsList = rlGoodsList;
    this.tvAddOtherGoods = tvAddOtherGoods;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAskRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAskRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ask_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both paths, so a layout missing a required id fails at inflate
    // time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static PopupAskRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_goods_list;
      RecyclerView rlGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_add_other_goods;
      TextView tvAddOtherGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOtherGoods == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupAskRemoveBinding((LinearLayout) rootView, ivClose, rlGoodsList,
          tvAddOtherGoods, tvConfirm);
    }
    // The message names the resource, for example ending in id/tv_confirm when the first three
    // lookups succeed and the last fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
