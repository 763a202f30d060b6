/*
 * Binds the warehouse mall screen's views to fields of MallWareHourseActivity and routes clicks on
 * many of them to that activity's single onClick(View) method. The constructor looks up every view
 * by id under a source view and casts it to the field's declared type. For each clickable view, it
 * also keeps the view in a private field so its listener can be removed later. unbind() reverses
 * this: it clears the target's view fields, detaches every listener and drops those references. It
 * can run only once per binding, because the first call nulls target and a second call then
 * throws.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallWareHourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null until unbind() runs.
   */
  private MallWareHourseActivity target;

  /**
   * Kept only so unbind() can detach the back button's click listener. Each of the other View
   * fields below serves the same purpose for its own clickable view.
   */
  private View view7f0900d0;

  private View view7f090b9a;

  private View view7f090893;

  private View view7f0910e6;

  private View view7f0910f1;

  private View view7f0910ee;

  private View view7f0910e8;

  private View view7f091178;

  private View view7f091177;

  private View view7f091173;

  private View view7f091179;

  private View view7f090ffa;

  private View view7f090865;

  private View view7f090abf;

  private View view7f0903aa;

  private View view7f090de3;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * layout. The activity's content view must already be set, or the required lookups below throw.
   */
  public MallWareHourseActivity_ViewBinding(MallWareHourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws an IllegalStateException instead of leaving
   * a field null, and a view of an incompatible class fails in the cast. The layout must therefore
   * contain each id with a matching view type. The quoted descriptions are used only in those
   * error messages.
   */
  public MallWareHourseActivity_ViewBinding(final MallWareHourseActivity target, View source) {
    this.target = target;

    // Reused temporary that carries each clickable view from lookup to cast, to the kept field and
    // to listener attachment.
    View view;
    target.itemWarehouseInfoBackground = Utils.findRequiredViewAsType(source, R.id.item_warehouse_info_background, "field 'itemWarehouseInfoBackground'", ImageView.class);
    target.itemWarehouseListIcon = Utils.findRequiredViewAsType(source, R.id.item_warehouse_list_icon, "field 'itemWarehouseListIcon'", ImageView.class);
    target.itemWarehouseListName = Utils.findRequiredViewAsType(source, R.id.item_warehouse_list_name, "field 'itemWarehouseListName'", TagTextView.class);
    // deliveryTag is bound as a plain View, so any view class under this id is accepted.
    target.deliveryTag = Utils.findRequiredView(source, R.id.item_warehouse_delivery_tag, "field 'deliveryTag'");
    target.itemWarehouseListScore = Utils.findRequiredViewAsType(source, R.id.item_warehouse_list_score, "field 'itemWarehouseListScore'", TextView.class);
    // The description names both the field and onClick, so a failure message points to both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900d0 = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap reaches onClick only once. Every clickable view in this class calls the
    // same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view7f090b9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    view7f090893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_all, "field 'typeAll' and method 'onClick'");
    target.typeAll = Utils.castView(view, R.id.type_all, "field 'typeAll'", TextView.class);
    view7f0910e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_sale, "field 'typeSale' and method 'onClick'");
    target.typeSale = Utils.castView(view, R.id.type_sale, "field 'typeSale'", TextView.class);
    view7f0910f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_new, "field 'typeNew' and method 'onClick'");
    target.typeNew = Utils.castView(view, R.id.type_new, "field 'typeNew'", TextView.class);
    view7f0910ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // typePrice and typePriceImage get no listener of their own. The only price-related click
    // handler is the one on fl_price near the end.
    target.typePrice = Utils.findRequiredViewAsType(source, R.id.type_price, "field 'typePrice'", TextView.class);
    target.typePriceImage = Utils.findRequiredViewAsType(source, R.id.type_price_image, "field 'typePriceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_category, "field 'typeCategory' and method 'onClick'");
    target.typeCategory = Utils.castView(view, R.id.type_category, "field 'typeCategory'", TextView.class);
    view7f0910e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // emptyView is also bound as a plain View, with no type check.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.warehouse_time, "field 'warehouseTime' and method 'onClick'");
    target.warehouseTime = Utils.castView(view, R.id.warehouse_time, "field 'warehouseTime'", TextView.class);
    view7f091178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_phone, "field 'warehousePhone' and method 'onClick'");
    target.warehousePhone = Utils.castView(view, R.id.warehouse_phone, "field 'warehousePhone'", TextView.class);
    view7f091177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_address, "field 'warehouseAddress' and method 'onClick'");
    target.warehouseAddress = Utils.castView(view, R.id.warehouse_address, "field 'warehouseAddress'", TextView.class);
    view7f091173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_wechat, "field 'warehouseWechat' and method 'onClick'");
    target.warehouseWechat = Utils.castView(view, R.id.warehouse_wechat, "field 'warehouseWechat'", TextView.class);
    view7f091179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views are display-only and get no click routing.
    target.warehouseGonggao = Utils.findRequiredViewAsType(source, R.id.warehouse_gonggao, "field 'warehouseGonggao'", TextView.class);
    target.mTvCashOnDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_delivery_info, "field 'mTvCashOnDeliveryInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_self_employed, "field 'mTvSelfEmployed' and method 'onClick'");
    target.mTvSelfEmployed = Utils.castView(view, R.id.tv_self_employed, "field 'mTvSelfEmployed'", TextView.class);
    view7f090ffa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_warehouse_info_container, "field 'mall_warehouse_info_container' and method 'onClick'");
    // The container is both stored and clickable. ll_info_more and
    // rl_mall_warehouse_info_container below are stored without listeners.
    target.mall_warehouse_info_container = Utils.castView(view, R.id.mall_warehouse_info_container, "field 'mall_warehouse_info_container'", LinearLayout.class);
    view7f090865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_info_more = Utils.findRequiredViewAsType(source, R.id.ll_info_more, "field 'll_info_more'", LinearLayout.class);
    target.rl_mall_warehouse_info_container = Utils.findRequiredViewAsType(source, R.id.rl_mall_warehouse_info_container, "field 'rl_mall_warehouse_info_container'", RelativeLayout.class);
    target.iv_info_ic = Utils.findRequiredViewAsType(source, R.id.iv_info_ic, "field 'iv_info_ic'", ImageView.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    // iv_shelf_delivery is cast to TextView, so the view under this id must be a TextView or a
    // subclass.
    target.iv_shelf_delivery = Utils.findRequiredViewAsType(source, R.id.iv_shelf_delivery, "field 'iv_shelf_delivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onClick'");
    target.rl_cart = Utils.castView(view, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    view7f090abf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_price and tv_contact have no field on the target, so only their clicks are wired. Their
    // views are kept here solely so unbind() can remove the listeners.
    view = Utils.findRequiredView(source, R.id.fl_price, "method 'onClick'");
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    view7f090de3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Captures target, then nulls this.target before clearing anything. A repeated call therefore
   * throws at the null check instead of working on an already-cleared binding.
   */
  @Override
  public void unbind() {
    MallWareHourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's view references. Any later access to them from
    // the activity sees null.
    target.itemWarehouseInfoBackground = null;
    target.itemWarehouseListIcon = null;
    target.itemWarehouseListName = null;
    target.deliveryTag = null;
    target.itemWarehouseListScore = null;
    target.back = null;
    target.search = null;
    target.menu = null;
    target.typeAll = null;
    target.typeSale = null;
    target.typeNew = null;
    target.typePrice = null;
    target.typePriceImage = null;
    target.typeCategory = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.warehouseTime = null;
    target.warehousePhone = null;
    target.warehouseAddress = null;
    target.warehouseWechat = null;
    target.warehouseGonggao = null;
    target.mTvCashOnDeliveryInfo = null;
    target.mTvSelfEmployed = null;
    target.mall_warehouse_info_container = null;
    target.ll_info_more = null;
    target.rl_mall_warehouse_info_container = null;
    target.iv_info_ic = null;
    target.tv_cart_count = null;
    target.iv_shelf_delivery = null;
    target.rl_cart = null;

    // Removes the listener from every kept view, including fl_price and tv_contact, which have no
    // target field. After this no click can reach the activity's onClick.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f090b9a.setOnClickListener(null);
    view7f090b9a = null;
    view7f090893.setOnClickListener(null);
    view7f090893 = null;
    view7f0910e6.setOnClickListener(null);
    view7f0910e6 = null;
    view7f0910f1.setOnClickListener(null);
    view7f0910f1 = null;
    view7f0910ee.setOnClickListener(null);
    view7f0910ee = null;
    view7f0910e8.setOnClickListener(null);
    view7f0910e8 = null;
    view7f091178.setOnClickListener(null);
    view7f091178 = null;
    view7f091177.setOnClickListener(null);
    view7f091177 = null;
    view7f091173.setOnClickListener(null);
    view7f091173 = null;
    view7f091179.setOnClickListener(null);
    view7f091179 = null;
    view7f090ffa.setOnClickListener(null);
    view7f090ffa = null;
    view7f090865.setOnClickListener(null);
    view7f090865 = null;
    view7f090abf.setOnClickListener(null);
    view7f090abf = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f090de3.setOnClickListener(null);
    view7f090de3 = null;
  }
}
