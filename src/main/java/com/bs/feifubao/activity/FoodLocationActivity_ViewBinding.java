/*
 * Wires the FoodLocationActivity layout to the activity. The constructor looks up each view by id,
 * casts it to its field type and stores it in the activity. On four of these views (city name,
 * address edit box, repositioning text and cancel) it installs a debounced listener that forwards
 * the click to onViewClicked(View). Those four are also kept here, so unbind() can remove their
 * listeners after clearing the activity's fields; unbind() succeeds only once.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodLocationActivity_ViewBinding implements Unbinder {
  private FoodLocationActivity target;

  /**
   * Untyped references to the four clickable views, needed only so unbind() can detach their
   * listeners after the activity's typed fields are nulled.
   */
  private View localCityNameView;
  private View localAddressEditView;
  private View localRepositioningView;
  private View cancelView;

  /**
   * Uses the window's decor view, so the activity's content must already be set, or the first
   * required lookup throws IllegalStateException.
   */
  @UiThread
  public FoodLocationActivity_ViewBinding(FoodLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodLocationActivity_ViewBinding(final FoodLocationActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped and then cast, so the plain View can be saved and
    // given its listener; a missing id or another view class throws IllegalStateException with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.local_city_name, "field 'localCityName' and method 'onViewClicked'");
    target.localCityName = Utils.castView(view, R.id.local_city_name, "field 'localCityName'", TextView.class);
    localCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click listener reports taps on the EditText to onViewClicked; this binding does not
    // watch text changes.
    view = Utils.findRequiredView(source, R.id.local_address_edit, "field 'localAddressEdit' and method 'onViewClicked'");
    target.localAddressEdit = Utils.castView(view, R.id.local_address_edit, "field 'localAddressEdit'", EditText.class);
    localAddressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are bound in a single typed lookup, which fails the whole bind if
    // the id is missing or the class differs.
    target.localAddressName = Utils.findRequiredViewAsType(source, R.id.local_address_name, "field 'localAddressName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.local_repositioning, "field 'localRepositioning' and method 'onViewClicked'");
    target.localRepositioning = Utils.castView(view, R.id.local_repositioning, "field 'localRepositioning'", TextView.class);
    localRepositioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RecyclerView fields and four LinearLayout containers get no listeners, and this
    // binding sets no adapters on them.
    target.localMyaddressRecyclerview = Utils.findRequiredViewAsType(source, R.id.local_myaddress_recyclerview, "field 'localMyaddressRecyclerview'", RecyclerView.class);
    target.localNearRecyclerview = Utils.findRequiredViewAsType(source, R.id.local_near_recyclerview, "field 'localNearRecyclerview'", RecyclerView.class);
    target.myaddress_layout = Utils.findRequiredViewAsType(source, R.id.myaddress_layout, "field 'myaddress_layout'", LinearLayout.class);
    target.nearaddress_layout = Utils.findRequiredViewAsType(source, R.id.nearaddress_layout, "field 'nearaddress_layout'", LinearLayout.class);
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.searchRecyclerview, "field 'searchRecyclerview'", RecyclerView.class);
    target.nearLayout = Utils.findRequiredViewAsType(source, R.id.near_layout, "field 'nearLayout'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Like the other three, this listener drops a repeat tap that arrives before the main thread
    // re-enables debouncing listeners, and it passes the view to onViewClicked, which must tell
    // views apart by id.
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
    FoodLocationActivity target = this.target;
    // A second unbind() throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads these fields gets null.
    target.localCityName = null;
    target.localAddressEdit = null;
    target.localAddressName = null;
    target.localRepositioning = null;
    target.localMyaddressRecyclerview = null;
    target.localNearRecyclerview = null;
    target.myaddress_layout = null;
    target.nearaddress_layout = null;
    target.searchRecyclerview = null;
    target.nearLayout = null;
    target.searchLayout = null;
    target.cancel = null;

    // Detaching each listener releases the activity reference captured by the anonymous class; the
    // saved views are then dropped so this object holds no views.
    localCityNameView.setOnClickListener(null);
    localCityNameView = null;
    localAddressEditView.setOnClickListener(null);
    localAddressEditView = null;
    localRepositioningView.setOnClickListener(null);
    localRepositioningView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
