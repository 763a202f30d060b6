/*
 * Connects RateQueryMainAcitivty's annotated fields to views found by id under a root view. Taps
 * on eight of those views go to the activity's single onViewClicked, which switches on the view
 * id. The constructor does every lookup at once and fails with an exception naming the field if a
 * view is missing or of the wrong type. Each clickable view is also kept in a private field so
 * that unbind can later detach its listener; unbind clears every target field and may run only
 * once.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public class RateQueryMainAcitivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private RateQueryMainAcitivty target;

  /**
   * Holds the more-rate link so unbind can remove its listener; the next seven fields do the same
   * for the other clickable views.
   */
  private View view7f09071d;

  private View view7f090172;

  private View view7f0903a4;

  private View view7f0903a1;

  private View view7f0903a2;

  private View view7f0908fd;

  private View view7f0900b6;

  private View view7f09070f;

  public RateQueryMainAcitivty_ViewBinding(RateQueryMainAcitivty target) {
    // Without a root view, the activity's decor view is searched, so the layout must already be
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public RateQueryMainAcitivty_ViewBinding(final RateQueryMainAcitivty target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View, kept for unbind, then
    // cast to the field's type.
    View view;
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollviewNestedRecyclerview.class);
    target.mRateTopLayout = Utils.findRequiredViewAsType(source, R.id.rate_top_layout, "field 'mRateTopLayout'", RelativeLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'mRateTv'", TextView.class);
    target.MoreRate = Utils.findRequiredViewAsType(source, R.id.more_rate, "field 'MoreRate'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.more_rate_tv, "field 'moreRateTv' and method 'onViewClicked'");
    target.moreRateTv = Utils.castView(view, R.id.more_rate_tv, "field 'moreRateTv'", TextView.class);
    view7f09071d = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // has moved past the current click, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onViewClicked'");
    target.changeLayout = Utils.castView(view, R.id.change_layout, "field 'changeLayout'", LinearLayout.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_layout, "field 'fromLayout' and method 'onViewClicked'");
    target.fromLayout = Utils.castView(view, R.id.from_layout, "field 'fromLayout'", LinearLayout.class);
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_01, "field 'fromLayout01' and method 'onViewClicked'");
    target.fromLayout01 = Utils.castView(view, R.id.from_01, "field 'fromLayout01'", LinearLayout.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_02, "field 'fromLayout02' and method 'onViewClicked'");
    target.fromLayout02 = Utils.castView(view, R.id.from_02, "field 'fromLayout02'", LinearLayout.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_account_tv, "field 'registAccountTv' and method 'onViewClicked'");
    target.registAccountTv = Utils.castView(view, R.id.regist_account_tv, "field 'registAccountTv'", TextView.class);
    view7f0908fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bank_layout and the RecyclerView are only looked up and get no click listener.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
    target.countryRecyclerview = Utils.findRequiredViewAsType(source, R.id.country_recyclerview, "field 'countryRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_et, "field 'moneyTv' and method 'onViewClicked'");
    target.moneyTv = Utils.castView(view, R.id.money_et, "field 'moneyTv'", TextView.class);
    view7f09070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it first makes a second call throw instead of clearing the
    // views twice.
    RateQueryMainAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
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

    // Each listener is removed before its field is dropped; the listeners capture the old target,
    // so leaving them in place would keep it reachable from the views.
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0908fd.setOnClickListener(null);
    view7f0908fd = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f09070f.setOnClickListener(null);
    view7f09070f = null;
  }
}
