/*
 * Wraps mall_order_activity: a LinearLayout root holding a back ImageView, a plain View with the
 * ID statusbar_view, two tab text views, a top_view RelativeLayout and a ViewPager. bind resolves
 * six children by ID and throws a NullPointerException with the first missing ID's resource name.
 * The root is also stored in the root field, so getRoot() and root return the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class MallOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as getRoot(); bind fills it from the root view itself rather than from a search.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so any widget carrying the statusbar_view ID satisfies the lookup.
   */
  @NonNull
  public final View statusbarView;

  @NonNull
  public final TextView tabMallAftersaleOrder;

  @NonNull
  public final TextView tabMallOrder;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ViewPager viewPagerParent;

  private MallOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout root, @NonNull View statusbarView,
      @NonNull TextView tabMallAftersaleOrder, @NonNull TextView tabMallOrder,
      @NonNull RelativeLayout topView, @NonNull ViewPager viewPagerParent) {
    this.rootView = rootView;
    this.back = back;
    this.root = root;
    this.statusbarView = statusbarView;
    this.tabMallAftersaleOrder = tabMallAftersaleOrder;
    this.tabMallOrder = tabMallOrder;
    this.topView = topView;
    this.viewPagerParent = viewPagerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.mall_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderActivityBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    // Lookups run back, statusbar_view, tab_mall_aftersale_order, tab_mall_order, top_view,
    // view_pager_parent; the first null ends the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This is a cast, not a lookup; if the root is not a LinearLayout it throws
      // ClassCastException right after back is found, before the remaining IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.statusbar_view;
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.tab_mall_aftersale_order;
      TextView tabMallAftersaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabMallAftersaleOrder == null) {
        break missingId;
      }

      id = R.id.tab_mall_order;
      TextView tabMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabMallOrder == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager_parent;
      ViewPager viewPagerParent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerParent == null) {
        break missingId;
      }

      return new MallOrderActivityBinding((LinearLayout) rootView, back, root, statusbarView,
          tabMallAftersaleOrder, tabMallOrder, topView, viewPagerParent);
    }
    // If tab_mall_order is missing, id still holds R.id.tab_mall_order and the message ends with a
    // name of the form <package>:id/tab_mall_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
