/*
 * Connects FoodShopSearchActivity to its layout by looking up ten views by id and storing them in
 * the activity's fields. Clicks on the back button and the clear-history text go to the activity's
 * onViewClicked. Those two clickable views are also kept here, so that unbind, allowed only once,
 * can detach their listeners after nulling the activity's fields.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public class FoodShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here makes a second unbind throw.
   */
  private FoodShopSearchActivity target;

  private View view2131296386;

  private View view2131296524;

  @UiThread
  public FoodShopSearchActivity_ViewBinding(FoodShopSearchActivity target) {
    // The decor view is the lookup root, so the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodShopSearchActivity_ViewBinding(final FoodShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an ImageView, makes these lookups throw with a message
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296386 = view;
    // A further click that arrives while one is still being dispatched is dropped before it
    // reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box, flow layouts and containers get no listener here; the activity sets the
    // search box's editor listener itself.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.searchSubmit = Utils.findRequiredViewAsType(source, R.id.search_submit, "field 'searchSubmit'", TextView.class);
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout01 = Utils.findRequiredViewAsType(source, R.id.search_list01, "field 'mFlowLayout01'", FlowLayout.class);
    target.search01Layout = Utils.findRequiredViewAsType(source, R.id.search01_layout, "field 'search01Layout'", LinearLayout.class);
    target.mFlowLayout02 = Utils.findRequiredViewAsType(source, R.id.search_list02, "field 'mFlowLayout02'", FlowLayout.class);
    target.search02Layout = Utils.findRequiredViewAsType(source, R.id.search02_layout, "field 'search02Layout'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodShopSearchActivity target = this.target;
    // Clearing this.target before anything else lets the null check catch a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSearchEt = null;
    target.searchSubmit = null;
    target.searchType = null;
    target.clearTv = null;
    target.mFlowLayout01 = null;
    target.search01Layout = null;
    target.mFlowLayout02 = null;
    target.search02Layout = null;
    target.searchLayout = null;

    // Removing the listeners means these views no longer hold the listeners' captured reference to
    // the activity.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
