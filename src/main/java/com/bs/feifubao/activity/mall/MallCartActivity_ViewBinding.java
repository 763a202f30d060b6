/*
 * Binds MallCartActivity's view fields to views found under a root view and sends clicks on five
 * of those views to target.onViewClicked, then reverses all of it in unbind. The one-argument
 * constructor uses the activity window's decor view as that root. Each click handler is a
 * ButterKnife DebouncingOnClickListener. Clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind must be called at most once: it nulls target, and a second
 * call throws IllegalStateException.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallCartActivity_ViewBinding implements Unbinder {
  private MallCartActivity target;

  /**
   * Held only so unbind can remove the listener; layoutRightView has no matching field on the
   * activity.
   */
  private View emptyLayoutView;

  private View couponContainerView;

  private View checkAllView;

  private View submitView;

  private View layoutRightView;

  public MallCartActivity_ViewBinding(MallCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallCartActivity_ViewBinding(final MallCartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightText'", TextView.class);
    View view;
    // The same view is stored in the activity field and in emptyLayoutView, and its clicks go to
    // the shared handler, which tells views apart by the View passed in.
    view = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = view;
    emptyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tips_content, "field 'tipText'", TextView.class);
    target.tipContainer = Utils.findRequiredViewAsType(source, R.id.tip_container, "field 'tipContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_container, "field 'couponContainer' and method 'onViewClicked'");
    target.couponContainer = view;
    couponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponTag = Utils.findRequiredViewAsType(source, R.id.coupon_tag, "field 'couponTag'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'checkAll' and method 'onViewClicked'");
    // The view is looked up once and reused, both cast to TextView for the field and as the host
    // of the click listener.
    target.checkAll = Utils.castView(view, R.id.check_all, "field 'checkAll'", TextView.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    // layout_right is bound only for its click handler, so no activity field is assigned and the
    // view is kept solely in layoutRightView.
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallCartActivity target = this.target;
    // Guards against a repeated unbind, since target is nulled immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.emptyView = null;
    target.tipText = null;
    target.tipContainer = null;
    target.couponContainer = null;
    target.couponTag = null;
    target.couponName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.appbar = null;
    target.checkAll = null;
    target.price = null;
    target.submit = null;
    target.bottomContainer = null;

    // Listeners are removed so these views stop holding the anonymous classes, which reference the
    // activity through target.
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
    couponContainerView.setOnClickListener(null);
    couponContainerView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
