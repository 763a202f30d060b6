/*
 * Connects ShoppingMainSearchActivity's annotated fields to views found by id when it is
 * constructed, and clears them again in unbind. The back, search_submit and clear_tv views get
 * DebouncingOnClickListeners that call the activity's onViewClicked with the clicked view. These
 * three views are also kept in fields so that unbind can detach their listeners.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class ShoppingMainSearchActivity_ViewBinding implements Unbinder {
  private ShoppingMainSearchActivity target;

  /**
   * These three fields hold the clickable views so that unbind can remove the listeners set here.
   */
  private View view2131296386;

  private View view2131297663;

  private View view2131296524;

  @UiThread
  public ShoppingMainSearchActivity_ViewBinding(ShoppingMainSearchActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingMainSearchActivity_ViewBinding(final ShoppingMainSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The text passed here names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_ettext, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_submit, "field 'searchSubmit' and method 'onViewClicked'");
    target.searchSubmit = Utils.castView(view, R.id.search_submit, "field 'searchSubmit'", TextView.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clear_tv, "field 'clearTv'", ImageView.class);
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
    ShoppingMainSearchActivity target = this.target;
    // A second unbind call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails fast, even though the fields below are
    // still being reset.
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

    // Removing the click listeners drops their references to the activity, so the views no longer
    // hold on to it.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
