/*
 * Inflates the activity_my_send_job layout and keeps its LinearLayout root with ten descendants as
 * final typed fields: header pieces, a divider, a LuRecyclerView and a TwinklingRefreshLayout. The
 * two inflate overloads differ only in whether a parent is involved, and both finish in bind. bind
 * resolves the ids one by one in a fixed order; the first null result stops the sequence and
 * becomes a NullPointerException naming that id, while full success is the only way the private
 * constructor is reached.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMySendJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field refers to a view inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Bound from trefresh_job; apart from this id, the lookups match the activity_my_send_house
   * binding.
   */
  @NonNull
  public final TwinklingRefreshLayout trefreshJob;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleText;

  private ActivityMySendJobBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseHeadLayout, @NonNull TextView baseOkTv, @NonNull View divider,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlRight,
      @NonNull TwinklingRefreshLayout trefreshJob, @NonNull TextView tvBack,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
    this.divider = divider;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlRight = rlRight;
    this.trefreshJob = trefreshJob;
    this.tvBack = tvBack;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView that follows does it instead, and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_send_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so at the break id is exactly the one that
    // failed; a missing rl_right, for example, leaves id = R.id.rl_right and skips trefresh_job,
    // tv_back and tv_title_text.
    missingId: {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.trefresh_job;
      TwinklingRefreshLayout trefreshJob = ViewBindings.findChildViewById(rootView, id);
      if (trefreshJob == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields; the root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMySendJobBinding((LinearLayout) rootView, baseHeadLayout, baseOkTv,
          divider, ivRight, llTitle, recyclerView, rlRight, trefreshJob, tvBack, tvTitleText);
    }
    // Only reached via a break; the resource name points the failure at the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
