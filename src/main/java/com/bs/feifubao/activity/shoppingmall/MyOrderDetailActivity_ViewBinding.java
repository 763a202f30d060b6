/*
 * ButterKnife-style view binding for the order detail screen. Construction copies each of the
 * activity's @BindView fields from a view tree, and unbind sets them back to null. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given root. Either way the layout must already be inflated, or the first required lookup throws.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity so unbind can reach it; a null value marks the binding as released.
   */
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the content set by
    // contentInflateView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the tree or
    // its view has another type; the quoted field description appears in that message.
    target.orderstatusImg01 = Utils.findRequiredViewAsType(source, R.id.orderstatus_img01, "field 'orderstatusImg01'", ImageView.class);
    target.layout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'layout01'", RelativeLayout.class);
    target.layout02 = Utils.findRequiredViewAsType(source, R.id.layout02, "field 'layout02'", LinearLayout.class);
    target.mOrderTitleStatus = Utils.findRequiredViewAsType(source, R.id.order_title_status, "field 'mOrderTitleStatus'", TextView.class);
    target.mOrderTitleTime = Utils.findRequiredViewAsType(source, R.id.order_title_time, "field 'mOrderTitleTime'", TextView.class);
    target.detailUsername = Utils.findRequiredViewAsType(source, R.id.detail_username, "field 'detailUsername'", TextView.class);
    target.detailUserphone = Utils.findRequiredViewAsType(source, R.id.detail_userphone, "field 'detailUserphone'", TextView.class);
    target.detailUseraddress = Utils.findRequiredViewAsType(source, R.id.detail_useraddress, "field 'detailUseraddress'", TextView.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detailNum'", TextView.class);
    target.freightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPrice'", TextView.class);
    target.freightLayout = Utils.findRequiredViewAsType(source, R.id.freight_layout, "field 'freightLayout'", RelativeLayout.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", RelativeLayout.class);
    target.paymentPrice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'paymentPrice'", TextView.class);
    target.name01 = Utils.findRequiredViewAsType(source, R.id.name01, "field 'name01'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderNumberCopy = Utils.findRequiredViewAsType(source, R.id.order_number_copy, "field 'orderNumberCopy'", TextView.class);
    target.orderNumberCopyLayout = Utils.findRequiredViewAsType(source, R.id.order_number_copy_layout, "field 'orderNumberCopyLayout'", RelativeLayout.class);
    target.name02 = Utils.findRequiredViewAsType(source, R.id.name02, "field 'name02'", TextView.class);
    target.orderAcountNumber = Utils.findRequiredViewAsType(source, R.id.order_acount_number, "field 'orderAcountNumber'", TextView.class);
    target.name03 = Utils.findRequiredViewAsType(source, R.id.name03, "field 'name03'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    // These two must be bound here because setmFoodAdapter writes to them directly.
    target.mTjRecyclerview = Utils.findRequiredViewAsType(source, R.id.tj_recyclerview, "field 'mTjRecyclerview'", RecyclerView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.order_btn_layout, "field 'mBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above catch any later call.
    this.target = null;

    // Each bound field is set back to null so the activity no longer holds its views; code
    // touching these fields after unbind gets null.
    target.orderstatusImg01 = null;
    target.layout01 = null;
    target.layout02 = null;
    target.mOrderTitleStatus = null;
    target.mOrderTitleTime = null;
    target.detailUsername = null;
    target.detailUserphone = null;
    target.detailUseraddress = null;
    target.detailImg = null;
    target.detailName = null;
    target.detailContent = null;
    target.detailPrice = null;
    target.detailNum = null;
    target.freightPrice = null;
    target.freightLayout = null;
    target.discountPrice = null;
    target.discountLayout = null;
    target.paymentPrice = null;
    target.name01 = null;
    target.orderNumber = null;
    target.orderNumberCopy = null;
    target.orderNumberCopyLayout = null;
    target.name02 = null;
    target.orderAcountNumber = null;
    target.name03 = null;
    target.orderDate = null;
    target.mTjRecyclerview = null;
    target.mBtnLayout = null;
  }
}
