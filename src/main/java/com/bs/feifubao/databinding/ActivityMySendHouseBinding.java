/*
 * Inflates the activity_my_send_house layout and holds its LinearLayout root plus ten views found
 * beneath it: header pieces with title, back and right-side controls, a divider, a LuRecyclerView
 * and a TwinklingRefreshLayout. Both inflate overloads hand the new tree to bind, the only caller
 * of the private constructor. bind looks up the ten ids in declaration order and either builds the
 * holder with all of them or throws naming the first id it could not find, so a returned holder
 * never has a null field.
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

public final class ActivityMySendHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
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
   * Looked up by trefresh_hourse; the other nine ids bound here match those bound for
   * activity_my_send_job.
   */
  @NonNull
  public final TwinklingRefreshLayout trefreshHourse;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleText;

  private ActivityMySendHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseHeadLayout, @NonNull TextView baseOkTv, @NonNull View divider,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlRight,
      @NonNull TwinklingRefreshLayout trefreshHourse, @NonNull TextView tvBack,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
    this.divider = divider;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlRight = rlRight;
    this.trefreshHourse = trefreshHourse;
    this.tvBack = tvBack;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_my_send_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, say, base_ok_tv is absent, the break leaves id at R.id.base_ok_tv and the later lookups,
    // recycler_view among them, never run; the message then names base_ok_tv even if other views
    // are also missing.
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

      id = R.id.trefresh_hourse;
      TwinklingRefreshLayout trefreshHourse = ViewBindings.findChildViewById(rootView, id);
      if (trefreshHourse == null) {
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

      // The cast runs only after all ten lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivityMySendHouseBinding((LinearLayout) rootView, baseHeadLayout, baseOkTv,
          divider, ivRight, llTitle, recyclerView, rlRight, trefreshHourse, tvBack, tvTitleText);
    }
    // getResourceName converts the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
