/*
 * Binds the search screen's views to FoodShopSearchActivity's fields and routes clicks on back and
 * clear_tv, the two ids in its @OnClick, to onViewClicked. Every other view, the search box
 * included, is bound without a listener here, and the activity attaches the search box's editor
 * listener itself. unbind clears the fields, detaches both listeners, and throws if called a
 * second time.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public class FoodShopSearchActivity_ViewBinding implements Unbinder {
  private FoodShopSearchActivity target;

  private View view802;

  private View view176;

  @UiThread
  public FoodShopSearchActivity_ViewBinding(FoodShopSearchActivity target) {
    // The decor view covers the whole window, so the layout must be inflated first; the activity's
    // baseSetContentView calls contentInflateView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodShopSearchActivity_ViewBinding(final FoodShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // The back id is cast to ImageView to match mBack's declared type; if back is another view
    // type in the layout, castView throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as EditText because the activity reads its text and sets its IME options.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.searchSubmit = Utils.findRequiredViewAsType(source, R.id.search_submit, "field 'searchSubmit'", TextView.class);
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", TextView.class);
    // Kept so unbind can still remove the clear_tv listener after the field is nulled.
    view176 = view;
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
    // A null target means unbind already ran.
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

    // Each listener captured the activity, so removing them drops the views' links back to it.
    view802.setOnClickListener(null);
    view802 = null;
    view176.setOnClickListener(null);
    view176 = null;
  }
}
