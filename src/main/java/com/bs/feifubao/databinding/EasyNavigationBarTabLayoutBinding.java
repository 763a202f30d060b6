/*
 * Gives typed access to the easy_navigation_bar_tab_layout layout: a RelativeLayout root with
 * seven required children (three ImageViews, two TextViews, a RelativeLayout and a plain View).
 * Views come from inflate, which passes the root to bind, or from a direct bind call on an
 * existing view. bind checks the children in declaration order and aborts at the first one
 * missing, so only one id is ever reported per failure.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class EasyNavigationBarTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedPacketSmall;

  @NonNull
  public final ImageView ivTabBackToTop;

  @NonNull
  public final RelativeLayout llTabContent;

  @NonNull
  public final TextView msgPointTv;

  @NonNull
  public final View redPoint;

  @NonNull
  public final ImageView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  /**
   * Private, so bind is the only way to create an instance; it supplies every reference only after
   * its lookup returned non-null.
   */
  private EasyNavigationBarTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedPacketSmall, @NonNull ImageView ivTabBackToTop,
      @NonNull RelativeLayout llTabContent, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull ImageView tabIconIv, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.ivRedPacketSmall = ivRedPacketSmall;
    this.ivTabBackToTop = ivTabBackToTop;
    this.llTabContent = llTabContent;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyNavigationBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyNavigationBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false; bind needs the root, not the
    // parent.
    View root = inflater.inflate(R.layout.easy_navigation_bar_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyNavigationBarTabLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath the root for the id. Its generic result is
      // cast to the variable's declared type here, so a view with this id but a different class
      // throws ClassCastException rather than returning null.
      id = R.id.iv_red_packet_small;
      ImageView ivRedPacketSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketSmall == null) {
        break missingId;
      }

      id = R.id.iv_tab_back_to_top;
      ImageView ivTabBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBackToTop == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      RelativeLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = ViewBindings.findChildViewById(rootView, id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      // redPoint is typed as a plain View, so any view class carrying this id passes the lookup.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      ImageView tabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTextTv == null) {
        break missingId;
      }

      // Every child was found by this point; the cast also requires the root to be a
      // RelativeLayout.
      return new EasyNavigationBarTabLayoutBinding((RelativeLayout) rootView, ivRedPacketSmall,
          ivTabBackToTop, llTabContent, msgPointTv, redPoint, tabIconIv, tabTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the first missing id, such as one ending in id/red_point, ends up in
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
