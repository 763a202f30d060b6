/*
 * Wires ChoiseTypeListActivity's annotated fields to views in its layout and forwards clicks on
 * the back button, the search field and the three tabs to onViewClicked. The constructor must run
 * after the layout is inflated, since each lookup requires its view to exist. unbind then clears
 * the activity's fields and the click listeners set here, and it may be called only once.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoiseTypeListActivity_ViewBinding implements Unbinder {
  private ChoiseTypeListActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View backImgClickView;
  private View searchEtClickView;
  private View type01ClickView;
  private View type02ClickView;
  private View type03ClickView;

  @UiThread
  public ChoiseTypeListActivity_ViewBinding(ChoiseTypeListActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiseTypeListActivity_ViewBinding(final ChoiseTypeListActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view and goes into the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the remaining clicks to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
    searchEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type01_tv, "field 'type01Tv' and method 'onViewClicked'");
    target.type01Tv = Utils.castView(view, R.id.type01_tv, "field 'type01Tv'", TextView.class);
    type01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.mNontentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mNontentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type02_tv, "field 'type02Tv' and method 'onViewClicked'");
    target.type02Tv = Utils.castView(view, R.id.type02_tv, "field 'type02Tv'", TextView.class);
    type02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type03_tv, "field 'type03Tv' and method 'onViewClicked'");
    target.type03Tv = Utils.castView(view, R.id.type03_tv, "field 'type03Tv'", TextView.class);
    type03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh views are bound before initView registers the refresh listener and
    // getData builds the adapter on them.
    target.goodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goodsRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The divider stays a plain View because it serves only as the sort popup's anchor.
    target.mDivider = Utils.findRequiredView(source, R.id.diver, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiseTypeListActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.searchEt = null;
    target.type01Tv = null;
    target.mNontentTv = null;
    target.type02Tv = null;
    target.type03Tv = null;
    target.goodsRecyclerview = null;
    target.smartRefreshLayout = null;
    target.mDivider = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    searchEtClickView.setOnClickListener(null);
    searchEtClickView = null;
    type01ClickView.setOnClickListener(null);
    type01ClickView = null;
    type02ClickView.setOnClickListener(null);
    type02ClickView = null;
    type03ClickView.setOnClickListener(null);
    type03ClickView = null;
  }
}
