/*
 * Binds the twelve required views of the fragment_tab_mine layout, rooted at a NestedScrollView,
 * to public final fields. inflate builds the tree without attaching it through the inflater and
 * then calls bind. bind finds each id in turn and jumps to a single error path on the first miss.
 * It builds the instance only when all twelve are present. No included layout is wrapped in a
 * nested binding; every field is a direct view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentTabMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Only the ll_top_menu ids 1, 4, 5 and 6 are looked up and bound.
   */
  @NonNull
  public final LinearLayout llTopMenu1;

  @NonNull
  public final LinearLayout llTopMenu4;

  @NonNull
  public final LinearLayout llTopMenu5;

  @NonNull
  public final LinearLayout llTopMenu6;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvMenuLife;

  @NonNull
  public final RecyclerView rvMenuOrder;

  @NonNull
  public final RecyclerView rvMenuTools;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references unchecked; bind guarantees that none is null.
   */
  private FragmentTabMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llTopMenu1, @NonNull LinearLayout llTopMenu4,
      @NonNull LinearLayout llTopMenu5, @NonNull LinearLayout llTopMenu6,
      @NonNull LinearLayout llUser, @NonNull RecyclerView rvMenuLife,
      @NonNull RecyclerView rvMenuOrder, @NonNull RecyclerView rvMenuTools,
      @NonNull TextView tvGain, @NonNull TextView tvLogout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTopMenu1 = llTopMenu1;
    this.llTopMenu4 = llTopMenu4;
    this.llTopMenu5 = llTopMenu5;
    this.llTopMenu6 = llTopMenu6;
    this.llUser = llUser;
    this.rvMenuLife = rvMenuLife;
    this.rvMenuOrder = rvMenuOrder;
    this.rvMenuTools = rvMenuTools;
    this.tvGain = tvGain;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching through it would make
    // inflate return parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step records the id before its lookup, so the error path knows which one failed.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_top_menu_1;
      LinearLayout llTopMenu1 = rootView.findViewById(id);
      if (llTopMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_top_menu_4;
      LinearLayout llTopMenu4 = rootView.findViewById(id);
      if (llTopMenu4 == null) {
        break missingId;
      }

      id = R.id.ll_top_menu_5;
      LinearLayout llTopMenu5 = rootView.findViewById(id);
      if (llTopMenu5 == null) {
        break missingId;
      }

      id = R.id.ll_top_menu_6;
      LinearLayout llTopMenu6 = rootView.findViewById(id);
      if (llTopMenu6 == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // RecyclerView fields are assigned through findViewById's generic return. A view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      id = R.id.rv_menu_life;
      RecyclerView rvMenuLife = rootView.findViewById(id);
      if (rvMenuLife == null) {
        break missingId;
      }

      id = R.id.rv_menu_order;
      RecyclerView rvMenuOrder = rootView.findViewById(id);
      if (rvMenuOrder == null) {
        break missingId;
      }

      id = R.id.rv_menu_tools;
      RecyclerView rvMenuTools = rootView.findViewById(id);
      if (rvMenuTools == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = rootView.findViewById(id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, and the cast requires rootView to be a
      // NestedScrollView.
      return new FragmentTabMineBinding((NestedScrollView) rootView, ivHead, llTopMenu1, llTopMenu4,
          llTopMenu5, llTopMenu6, llUser, rvMenuLife, rvMenuOrder, rvMenuTools, tvGain, tvLogout,
          tvName);
    }
    // For example, with rv_menu_order absent but iv_head through rv_menu_life present, id is
    // R.id.rv_menu_order and the message ends in :id/rv_menu_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
