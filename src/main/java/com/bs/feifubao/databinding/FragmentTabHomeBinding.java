/*
 * Binds the views of the fragment_tab_home layout to typed fields, including the included top
 * section wrapped as a LayoutHomeTopBinding. inflate creates the tree without letting the inflater
 * attach it and passes its root to bind. bind resolves each required id in a fixed order and
 * constructs the object only when none is missing; otherwise it throws, naming the first absent
 * id. Fields are set once in the private constructor and never reassigned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHomeChat;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Binding over the included top layout; its inner views are resolved while bind runs, between
   * the iv_notice and ll_location lookups.
   */
  @NonNull
  public final LayoutHomeTopBinding layoutTop;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserChatCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: only bind calls it, after confirming that every argument was found.
   */
  private FragmentTabHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivHead, @NonNull ImageView ivHomeChat, @NonNull ImageView ivNotice,
      @NonNull LayoutHomeTopBinding layoutTop, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvUserChatCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivHead = ivHead;
    this.ivHomeChat = ivHomeChat;
    this.ivNotice = ivNotice;
    this.layoutTop = layoutTop;
    this.llLocation = llLocation;
    this.llTitle = llTitle;
    this.rvTab = rvTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvUserChatCount = tvUserChatCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, narrowing ViewBinding's View return so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the flag says, so the returned view is the layout
    // root rather than parent. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    // Attaching by hand requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This is the first lookup; the order matters only for which id the error names when more
      // than one view is missing.
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_home_chat;
      ImageView ivHomeChat = rootView.findViewById(id);
      if (ivHomeChat == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Kept as a View because LayoutHomeTopBinding.bind takes the included root and does its own
      // lookups.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutHomeTopBinding binding_layoutTop = LayoutHomeTopBinding.bind(layoutTop);

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_chat_count;
      TextView tvUserChatCount = rootView.findViewById(id);
      if (tvUserChatCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after all ids were found. A root of
      // another type throws ClassCastException at this point.
      return new FragmentTabHomeBinding((FrameLayout) rootView, ivDot, ivHead, ivHomeChat, ivNotice,
          binding_layoutTop, llLocation, llTitle, rvTab, smartRefreshLayout, tvLocation,
          tvUserChatCount, viewPager);
    }
    // id still holds the missing id at the break. For example, if only tv_user_chat_count is
    // absent, id is R.id.tv_user_chat_count and the message ends in :id/tv_user_chat_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
