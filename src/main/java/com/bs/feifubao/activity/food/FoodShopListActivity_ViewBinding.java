/*
 * Looks up each view that FoodShopListActivity needs in its layout, stores it in the matching
 * field of the activity, and sends clicks on seven of them to the activity's single
 * onViewClicked(View) method. The constructor does all lookups in one pass, and unbind later
 * clears every field and detaches every listener. Views that take clicks are also kept in this
 * object's own fields, because unbind still needs them after the activity's fields are nulled. An
 * instance binds one activity once, and a second unbind throws.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoodShopListActivity_ViewBinding implements Unbinder {
  private FoodShopListActivity target;

  private View view802;

  private View view1292;

  private View view760;

  private View view762;

  private View view763;

  private View view1380;

  private View view1073;

  @UiThread
  public FoodShopListActivity_ViewBinding(FoodShopListActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found;
    // the content view must already be set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodShopListActivity_ViewBinding(final FoodShopListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the quoted description
    // names the field and method in that error; the same local view is reused for each clickable
    // entry.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Kept so unbind can remove this listener once the activity's field has been nulled.
    view802 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once; every clickable view shares that handler,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views without a click
    // handler are not kept here, because unbind has nothing to detach from them.
    target.layoutFood01 = Utils.findRequiredViewAsType(source, R.id.layout_food01, "field 'layoutFood01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
    view1292 = view;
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
    view760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_type02, "field 'foodType02' and method 'onViewClicked'");
    target.foodType02 = Utils.castView(view, R.id.food_type02, "field 'foodType02'", TextView.class);
    view762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_type03, "field 'foodType03' and method 'onViewClicked'");
    target.foodType03 = Utils.castView(view, R.id.food_type03, "field 'foodType03'", TextView.class);
    view763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodshopRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodshop_recyclerview, "field 'foodshopRecyclerview'", RecyclerView.class);
    target.foodshopSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.foodshop_smartRefreshLayout, "field 'foodshopSmartRefreshLayout'", SmartRefreshLayout.class);
    // The id food_cart goes to the field mFoodCart as an ImageView; if the layout changes that
    // view's type, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.food_cart, "field 'mFoodCart' and method 'onViewClicked'");
    target.mFoodCart = Utils.castView(view, R.id.food_cart, "field 'mFoodCart'", ImageView.class);
    view1380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_cart_layout, "field 'start_cart_layout' and method 'onViewClicked'");
    target.start_cart_layout = Utils.castView(view, R.id.start_cart_layout, "field 'start_cart_layout'", RelativeLayout.class);
    view1073 = view;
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
    FoodShopListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeated call fails
    // here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout even while the
    // activity object lives on.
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

    // Each listener captured the activity, so clearing it removes the link from the view back to
    // the activity before the stored reference is dropped.
    view802.setOnClickListener(null);
    view802 = null;
    view1292.setOnClickListener(null);
    view1292 = null;
    view760.setOnClickListener(null);
    view760 = null;
    view762.setOnClickListener(null);
    view762 = null;
    view763.setOnClickListener(null);
    view763 = null;
    view1380.setOnClickListener(null);
    view1380 = null;
    view1073.setOnClickListener(null);
    view1073 = null;
  }
}
