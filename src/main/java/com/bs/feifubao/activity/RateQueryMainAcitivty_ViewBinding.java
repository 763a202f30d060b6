/*
 * Connects RateQueryMainAcitivty's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. For
 * the eight clickable views it also keeps a reference and installs a debouncing listener that
 * forwards to onViewClicked. unbind reverses this: it clears every field on the activity, then
 * detaches and drops the stored listeners, and it may run only once per binding.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public class RateQueryMainAcitivty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private RateQueryMainAcitivty target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners after the
   * activity fields are cleared.
   */
  private View moreRateTvView;
  private View changeLayoutView;
  private View fromLayoutView;
  private View fromLayout01View;
  private View fromLayout02View;
  private View registAccountTvView;
  private View backView;
  private View moneyTvView;

  @UiThread
  public RateQueryMainAcitivty_ViewBinding(RateQueryMainAcitivty target) {
    // Uses the window's decor view as the search root, so it must run after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateQueryMainAcitivty_ViewBinding(final RateQueryMainAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout and field types must agree.
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollviewNestedRecyclerview.class);
    target.mRateTopLayout = Utils.findRequiredViewAsType(source, R.id.rate_top_layout, "field 'mRateTopLayout'", RelativeLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'mRateTv'", TextView.class);
    target.MoreRate = Utils.findRequiredViewAsType(source, R.id.more_rate, "field 'MoreRate'", TextView.class);
    // Clickable views are found first and then cast separately, because the same view is stored in
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.more_rate_tv, "field 'moreRateTv' and method 'onViewClicked'");
    target.moreRateTv = Utils.castView(view, R.id.more_rate_tv, "field 'moreRateTv'", TextView.class);
    moreRateTvView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across the bound views, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onViewClicked'");
    target.changeLayout = Utils.castView(view, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
    changeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_layout, "field 'fromLayout' and method 'onViewClicked'");
    target.fromLayout = Utils.castView(view, R.id.from_layout, "field 'fromLayout'", LinearLayout.class);
    fromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_01, "field 'fromLayout01' and method 'onViewClicked'");
    target.fromLayout01 = Utils.castView(view, R.id.from_01, "field 'fromLayout01'", LinearLayout.class);
    fromLayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_02, "field 'fromLayout02' and method 'onViewClicked'");
    target.fromLayout02 = Utils.castView(view, R.id.from_02, "field 'fromLayout02'", LinearLayout.class);
    fromLayout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_account_tv, "field 'registAccountTv' and method 'onViewClicked'");
    target.registAccountTv = Utils.castView(view, R.id.regist_account_tv, "field 'registAccountTv'", TextView.class);
    registAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only assigned, not stored for unbind.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
    target.countryRecyclerview = Utils.findRequiredViewAsType(source, R.id.country_recyclerview, "field 'countryRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_et, "field 'moneyTv' and method 'onViewClicked'");
    target.moneyTv = Utils.castView(view, R.id.money_et, "field 'moneyTv'", TextView.class);
    moneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateQueryMainAcitivty target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.myScrollview = null;
    target.mRateTopLayout = null;
    target.mMoneyTv = null;
    target.mRateTv = null;
    target.MoreRate = null;
    target.moreRateTv = null;
    target.changeLayout = null;
    target.fromLayout = null;
    target.fromLayout01 = null;
    target.fromLayout02 = null;
    target.registAccountTv = null;
    target.bank_layout = null;
    target.countryRecyclerview = null;
    target.back = null;
    target.mTitleTv = null;
    target.moneyTv = null;

    // Listener removal goes through the stored views, because the matching activity fields were
    // just set to null.
    moreRateTvView.setOnClickListener(null);
    moreRateTvView = null;
    changeLayoutView.setOnClickListener(null);
    changeLayoutView = null;
    fromLayoutView.setOnClickListener(null);
    fromLayoutView = null;
    fromLayout01View.setOnClickListener(null);
    fromLayout01View = null;
    fromLayout02View.setOnClickListener(null);
    fromLayout02View = null;
    registAccountTvView.setOnClickListener(null);
    registAccountTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    moneyTvView.setOnClickListener(null);
    moneyTvView = null;
  }
}
