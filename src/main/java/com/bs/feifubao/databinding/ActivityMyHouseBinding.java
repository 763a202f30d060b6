/*
 * Binds the activity_my_house layout to eight typed child views under a LinearLayout root. Both
 * inflate methods end in bind, which can also be called with an already inflated root; it looks up
 * each child id in the order written and builds the binding only if all are found, else it throws
 * naming the absent id. Two fields use the view classes LuRecyclerView and AutoSwipeRefreshLayout,
 * so the layout must hold those classes under their ids.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityMyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  @NonNull
  public final ImageView ivRight;

  /**
   * Held as LuRecyclerView rather than RecyclerView, so the lookup in bind requires a view of that
   * class under recycler_view.
   */
  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed Spinner, so the lookup for tv_phone_section needs a Spinner there, and callers get
   * Spinner methods, not TextView ones.
   */
  @NonNull
  public final Spinner tvPhoneSection;

  private ActivityMyHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseHeadLayout, @NonNull TextView baseOkTv,
      @NonNull ImageView ivRight, @NonNull LuRecyclerView recyclerView,
      @NonNull RelativeLayout rlRight, @NonNull AutoSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBack, @NonNull Spinner tvPhoneSection) {
    this.rootView = rootView;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.rlRight = rlRight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBack = tvBack;
    this.tvPhoneSection = tvPhoneSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_house, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this line calls addView
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is updated before each lookup; if base_head_layout is found but base_ok_tv is not, id
      // holds R.id.base_ok_tv at the break and that name is reported.
      id = R.id.base_head_layout;
      RelativeLayout baseHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseHeadLayout == null) {
        break missingId;
      }

      id = R.id.base_ok_tv;
      TextView baseOkTv = ViewBindings.findChildViewById(rootView, id);
      if (baseOkTv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AutoSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      Spinner tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another class throws ClassCastException here.
      return new ActivityMyHouseBinding((LinearLayout) rootView, baseHeadLayout, baseOkTv, ivRight,
          recyclerView, rlRight, swipeRefreshLayout, tvBack, tvPhoneSection);
    }
    // getResourceName gives the id's full resource name, such as one ending in id/tv_back, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
