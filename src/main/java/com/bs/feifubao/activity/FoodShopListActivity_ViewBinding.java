/*
 * Connects FoodShopListActivity to its inflated layout. The two-argument constructor looks up
 * fourteen views by id, stores them in the activity's fields, and gives seven of them a click
 * listener that forwards to the activity's single onViewClicked handler. Those seven clickable
 * views are also kept in this object's own fields. That lets unbind, which may run only once, both
 * null the activity's fields and detach every listener, so the activity no longer points into its
 * old view tree.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoodShopListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which relies on a null
   * here to reject a second call.
   */
  private FoodShopListActivity target;

  /**
   * Each of the seven view fields below holds one clickable view. It is kept only so unbind can
   * remove that view's listener after the activity's own field has been cleared.
   */
  private View view2131296386;

  private View view2131297649;

  private View view2131296852;

  private View view2131296853;

  private View view2131296854;

  private View view2131296787;

  private View view2131297810;

  @UiThread
  public FoodShopListActivity_ViewBinding(FoodShopListActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodShopListActivity_ViewBinding(final FoodShopListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a TextView; the description string names the field and method for that error. The same
    // view is stored in the activity and then given the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296386 = view;
    // The debouncing listener drops a further click that arrives while one is still being
    // dispatched. The clicked view is passed on, so one handler can serve all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call, and nothing is
    // remembered here for them.
    target.layoutFood01 = Utils.findRequiredViewAsType(source, R.id.layout_food01, "field 'layoutFood01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodSearchLayout = Utils.findRequiredViewAsType(source, R.id.food_search_layout, "field 'foodSearchLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.food_type01, "field 'foodType01' and method 'onViewClicked'");
    target.foodType01 = Utils.castView(view, R.id.food_type01, "field 'foodType01'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_type02, "field 'foodType02' and method 'onViewClicked'");
    target.foodType02 = Utils.castView(view, R.id.food_type02, "field 'foodType02'", TextView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_type03, "field 'foodType03' and method 'onViewClicked'");
    target.foodType03 = Utils.castView(view, R.id.food_type03, "field 'foodType03'", TextView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodshopRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodshop_recyclerview, "field 'foodshopRecyclerview'", RecyclerView.class);
    target.foodshopSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.foodshop_smartRefreshLayout, "field 'foodshopSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.food_cart, "field 'mFoodCart' and method 'onViewClicked'");
    target.mFoodCart = Utils.castView(view, R.id.food_cart, "field 'mFoodCart'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_cart_layout, "field 'start_cart_layout' and method 'onViewClicked'");
    target.start_cart_layout = Utils.castView(view, R.id.start_cart_layout, "field 'start_cart_layout'", RelativeLayout.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.no_content_layout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'no_content_layout'", RelativeLayout.class);
    target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local and the field is cleared before any other work, so a repeated
    // call fails at the check instead of nulling fields twice.
    FoodShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no references to views of the
    // layout being torn down.
    target.back = null;
    target.layoutFood01 = null;
    target.searchEt = null;
    target.foodSearchLayout = null;
    target.titleLayout = null;
    target.foodType01 = null;
    target.foodType02 = null;
    target.foodType03 = null;
    target.foodshopRecyclerview = null;
    target.foodshopSmartRefreshLayout = null;
    target.mFoodCart = null;
    target.start_cart_layout = null;
    target.no_content_layout = null;
    target.shoppingNum = null;

    // Each listener is an inner object that captures the activity. Clearing it before dropping the
    // view reference stops the view from keeping the activity reachable.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
  }
}
