/*
 * Binds the location picker's views to a FoodLocationActivity and sends clicks on the city name,
 * address field, repositioning text and cancel button to its onViewClicked. The constructor fills
 * each activity field from the layout and keeps its own reference to the four clickable views.
 * unbind clears the activity fields and then removes the four listeners, so the binding can be
 * used only once.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to refuse a second call.
   */
  private FoodLocationActivity target;

  private View cityNameClickView;

  private View addressEditClickView;

  private View repositioningClickView;

  private View cancelClickView;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the first
   * required id lookup throws.
   */
  public FoodLocationActivity_ViewBinding(FoodLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are found in source order, and a missing or wrongly typed one throws, so a layout change
   * must keep every id below present with a compatible type.
   */
  public FoodLocationActivity_ViewBinding(final FoodLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.local_city_name, "field 'localCityName' and method 'onViewClicked'");
    target.localCityName = Utils.castView(view, R.id.local_city_name, "field 'localCityName'", TextView.class);
    cityNameClickView = view;
    // Debounced so a rapid repeat click is dropped; like the other three listeners it passes the
    // clicked view to onViewClicked, which must tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address EditText also gets a click listener, so taps on the input field reach
    // onViewClicked as well as focusing the field.
    view = Utils.findRequiredView(source, R.id.local_address_edit, "field 'localAddressEdit' and method 'onViewClicked'");
    target.localAddressEdit = Utils.castView(view, R.id.local_address_edit, "field 'localAddressEdit'", EditText.class);
    addressEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.localAddressName = Utils.findRequiredViewAsType(source, R.id.local_address_name, "field 'localAddressName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.local_repositioning, "field 'localRepositioning' and method 'onViewClicked'");
    target.localRepositioning = Utils.castView(view, R.id.local_repositioning, "field 'localRepositioning'", TextView.class);
    repositioningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The saved-address, nearby and search lists are three separate RecyclerViews, each only
    // stored here; their adapters and visibility are set elsewhere in the activity.
    target.localMyaddressRecyclerview = Utils.findRequiredViewAsType(source, R.id.local_myaddress_recyclerview, "field 'localMyaddressRecyclerview'", RecyclerView.class);
    target.localNearRecyclerview = Utils.findRequiredViewAsType(source, R.id.local_near_recyclerview, "field 'localNearRecyclerview'", RecyclerView.class);
    target.myaddress_layout = Utils.findRequiredViewAsType(source, R.id.myaddress_layout, "field 'myaddress_layout'", LinearLayout.class);
    target.nearaddress_layout = Utils.findRequiredViewAsType(source, R.id.nearaddress_layout, "field 'nearaddress_layout'", LinearLayout.class);
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.searchRecyclerview, "field 'searchRecyclerview'", RecyclerView.class);
    target.nearLayout = Utils.findRequiredViewAsType(source, R.id.near_layout, "field 'nearLayout'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    // cancel is the last view bound, so if any earlier lookup throws, its field stays unset and it
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated unbind throws
    // IllegalStateException instead of clearing fields twice.
    FoodLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer call into it after unbind.
    cityNameClickView.setOnClickListener(null);
    cityNameClickView = null;
    addressEditClickView.setOnClickListener(null);
    addressEditClickView = null;
    repositioningClickView.setOnClickListener(null);
    repositioningClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
