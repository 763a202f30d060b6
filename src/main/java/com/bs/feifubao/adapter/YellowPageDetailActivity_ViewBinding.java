/*
 * Binds the detail screen's views to the activity's fields by id. Each lookup throws if the view
 * is missing, and the description string names the field or method so the error shows what the
 * layout lacks. The phone and back views also forward debounced clicks to the activity's onClick.
 * The binder keeps those two views itself so that unbind can detach their listeners after the
 * target's fields are cleared.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

/**
 * Copies views from the source tree into the activity's fields and wires the phone and back
 * clicks. unbind() nulls them all again, and may run only once.
 */
public class YellowPageDetailActivity_ViewBinding implements Unbinder {
  private YellowPageDetailActivity target;

  private View phoneView;

  private View backView;

  public YellowPageDetailActivity_ViewBinding(YellowPageDetailActivity target) {
    // Searches the whole window via its decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YellowPageDetailActivity_ViewBinding(final YellowPageDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.yellow_page_detail_viewpager, "field 'viewPager'", ViewPager.class);
    target.yellowPageTitle = Utils.findRequiredViewAsType(source, R.id.yellow_page_title, "field 'yellowPageTitle'", TextView.class);
    target.yellowPageDetailLocation = Utils.findRequiredViewAsType(source, R.id.yellow_page_detail_location, "field 'yellowPageDetailLocation'", TextView.class);
    // One lookup serves both the field and the click handler, so its description names both uses.
    View view = Utils.findRequiredView(source, R.id.yellow_page_detail_phone, "field 'yellowPageDetailPhone' and method 'onClick'");
    target.yellowPageDetailPhone = Utils.castView(view, R.id.yellow_page_detail_phone, "field 'yellowPageDetailPhone'", TextView.class);
    // Kept here because unbind nulls the target's field but still needs this view to remove its
    // listener.
    phoneView = view;
    // The debouncing listener ignores rapid repeat clicks, so onClick sees one tap rather than a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yellowPageDetailOther = Utils.findRequiredViewAsType(source, R.id.yellow_page_detail_other, "field 'yellowPageDetailOther'", TextView.class);
    target.yellowPageDetailTimeContainer = Utils.findRequiredView(source, R.id.yellow_page_detail_time_container, "field 'yellowPageDetailTimeContainer'");
    target.yellowPageDetailTime = Utils.findRequiredViewAsType(source, R.id.yellow_page_detail_time, "field 'yellowPageDetailTime'", TextView.class);
    target.yellowPageImageCount = Utils.findRequiredViewAsType(source, R.id.yellow_page_image_count, "field 'yellowPageImageCount'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    // The back view has no field on the activity, so backView is the only reference used to unhook
    // it later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YellowPageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw on the check above.
    this.target = null;

    target.viewPager = null;
    target.yellowPageTitle = null;
    target.yellowPageDetailLocation = null;
    target.yellowPageDetailPhone = null;
    target.yellowPageDetailOther = null;
    target.yellowPageDetailTimeContainer = null;
    target.yellowPageDetailTime = null;
    target.yellowPageImageCount = null;
    target.divider = null;
    target.content = null;
    target.readNum = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
