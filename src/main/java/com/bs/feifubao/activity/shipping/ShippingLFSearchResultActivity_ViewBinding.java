/*
 * Wires the activity's four view fields and its two click targets to views found under a source
 * view, and undoes all of it in unbind. Both clicks go through debouncing listeners into the
 * activity's single onClick, which switches on the view id.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShippingLFSearchResultActivity_ViewBinding implements Unbinder {
  private ShippingLFSearchResultActivity target;

  private View view7f090671;

  private View view7f090079;

  public ShippingLFSearchResultActivity_ViewBinding(ShippingLFSearchResultActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingLFSearchResultActivity_ViewBinding(final ShippingLFSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_search_result_tvNumber, "field 'tvNumber'", TextView.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_search_result_emptyData, "field 'tvEmptyData'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_search_result_llContent, "field 'llContent'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_search_result_rvContent, "field 'rvContent'", RecyclerView.class);
    // The found view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_search_result_tvToClaim, "method 'onClick'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingLFSearchResultActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvEmptyData = null;
    target.llContent = null;
    target.rvContent = null;

    // Clearing the listeners stops clicks from reaching the released target.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
