/*
 * Binds the activity_my_over layout to nine typed child views under a LinearLayout root. inflate
 * creates the view tree and hands it to bind, which looks up each child id in the order written,
 * stopping at the first absent one and throwing with its resource name; only when all nine exist
 * does it construct the binding. It uses the ids recycler_view and swipe_refresh_layout that
 * ActivityMyHouseBinding also looks up, which works because each bind searches only below its own
 * root.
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
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityMyOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A field, not a getter, despite the get prefix; it holds the TextView found under get_money_tv.
   */
  @NonNull
  public final TextView getMoneyTv;

  /**
   * A LinearLayout container; bind requires that class under ll_show_opts.
   */
  @NonNull
  public final LinearLayout llShowOpts;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOptName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTransferAccounts;

  private ActivityMyOverBinding(@NonNull LinearLayout rootView, @NonNull TextView getMoneyTv,
      @NonNull LinearLayout llShowOpts, @NonNull TextView moneyTv, @NonNull TextView okTv,
      @NonNull LuRecyclerView recyclerView, @NonNull AutoSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvOptName, @NonNull TextView tvPosition,
      @NonNull TextView tvTransferAccounts) {
    this.rootView = rootView;
    this.getMoneyTv = getMoneyTv;
    this.llShowOpts = llShowOpts;
    this.moneyTv = moneyTv;
    this.okTv = okTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOptName = tvOptName;
    this.tvPosition = tvPosition;
    this.tvTransferAccounts = tvTransferAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; parent, when given, supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_my_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the failed view: if get_money_tv
      // is found but ll_show_opts is not, the message reports ll_show_opts.
      id = R.id.get_money_tv;
      TextView getMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyTv == null) {
        break missingId;
      }

      id = R.id.ll_show_opts;
      LinearLayout llShowOpts = ViewBindings.findChildViewById(rootView, id);
      if (llShowOpts == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Typed LuRecyclerView, so a plain RecyclerView under recycler_view would throw
      // ClassCastException here instead of reaching the break.
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AutoSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_transfer_accounts;
      TextView tvTransferAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccounts == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so a root of another class
      // fails here.
      return new ActivityMyOverBinding((LinearLayout) rootView, getMoneyTv, llShowOpts, moneyTv,
          okTv, recyclerView, swipeRefreshLayout, tvOptName, tvPosition, tvTransferAccounts);
    }
    // Only reached via a break from the block above; getResourceName turns the stored int id into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
