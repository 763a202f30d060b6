/*
 * Binds the views of CustomerServiceOrderDetailActivity's layout into that activity's fields, and
 * clears them again on unbind. The constructor looks up each view by resource id under a root
 * view, checks its type, and assigns it to the matching field on the target. unbind() nulls every
 * one of those fields. It works only once: a second call throws, because the stored target is
 * cleared on the first call. Views must exist when the constructor runs, so it has to be created
 * after the activity's content view has been set.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class CustomerServiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value here is how unbind() detects that the bindings
   * were already cleared.
   */
  private CustomerServiceOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's inflated
   * content can be found by id.
   */
  @UiThread
  public CustomerServiceOrderDetailActivity_ViewBinding(
      CustomerServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given class. The
   * quoted string names the field and is used only in that error message.
   */
  @UiThread
  public CustomerServiceOrderDetailActivity_ViewBinding(
      CustomerServiceOrderDetailActivity target, View source) {
    this.target = target;

    target.serviceStatusTv = Utils.findRequiredViewAsType(source, R.id.service_status_tv, "field 'serviceStatusTv'", TextView.class);
    target.serviceStatusOuttime = Utils.findRequiredViewAsType(source, R.id.service_status_outtime, "field 'serviceStatusOuttime'", TextView.class);
    target.serviceBackpriceTv = Utils.findRequiredViewAsType(source, R.id.service_backprice_tv, "field 'serviceBackpriceTv'", TextView.class);
    target.serviceBackprice = Utils.findRequiredViewAsType(source, R.id.service_backprice, "field 'serviceBackprice'", TextView.class);
    target.serviceFdBalanceTv = Utils.findRequiredViewAsType(source, R.id.service_fd_balance_tv, "field 'serviceFdBalanceTv'", TextView.class);
    target.serviceFdBalanc = Utils.findRequiredViewAsType(source, R.id.service_fd_balanc, "field 'serviceFdBalanc'", TextView.class);
    target.statuImg01 = Utils.findRequiredViewAsType(source, R.id.statu_img01, "field 'statuImg01'", ImageView.class);
    target.statuImg02 = Utils.findRequiredViewAsType(source, R.id.statu_img02, "field 'statuImg02'", ImageView.class);
    target.serviceStatus01 = Utils.findRequiredViewAsType(source, R.id.service_status01, "field 'serviceStatus01'", TextView.class);
    target.serviceStatus01Time = Utils.findRequiredViewAsType(source, R.id.service_status01_time, "field 'serviceStatus01Time'", TextView.class);
    target.serviceStatus02 = Utils.findRequiredViewAsType(source, R.id.service_status02, "field 'serviceStatus02'", TextView.class);
    target.serviceStatus03 = Utils.findRequiredViewAsType(source, R.id.service_status03, "field 'serviceStatus03'", TextView.class);
    target.serviceRecode = Utils.findRequiredViewAsType(source, R.id.service_recode, "field 'serviceRecode'", TextView.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", ImageView.class);
    // The cardview lookup asks for androidx CardView, so the layout must use that class for this
    // id or binding fails.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detailNum'", TextView.class);
    target.serviceBackTv01 = Utils.findRequiredViewAsType(source, R.id.service_back_tv01, "field 'serviceBackTv01'", TextView.class);
    target.serviceBackTv02 = Utils.findRequiredViewAsType(source, R.id.service_back_tv02, "field 'serviceBackTv02'", TextView.class);
    target.serviceBackTv03 = Utils.findRequiredViewAsType(source, R.id.service_back_tv03, "field 'serviceBackTv03'", TextView.class);
    target.serviceBackTv04 = Utils.findRequiredViewAsType(source, R.id.service_back_tv04, "field 'serviceBackTv04'", TextView.class);
  }

  /**
   * Must be called at most once per binding; clearing the fields lets the activity stop
   * referencing its views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, then the field is cleared before the views are nulled, so a
    // repeated call fails fast at the check below.
    CustomerServiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceStatusTv = null;
    target.serviceStatusOuttime = null;
    target.serviceBackpriceTv = null;
    target.serviceBackprice = null;
    target.serviceFdBalanceTv = null;
    target.serviceFdBalanc = null;
    target.statuImg01 = null;
    target.statuImg02 = null;
    target.serviceStatus01 = null;
    target.serviceStatus01Time = null;
    target.serviceStatus02 = null;
    target.serviceStatus03 = null;
    target.serviceRecode = null;
    target.detailImg = null;
    target.cardview = null;
    target.detailName = null;
    target.detailContent = null;
    target.detailPrice = null;
    target.detailNum = null;
    target.serviceBackTv01 = null;
    target.serviceBackTv02 = null;
    target.serviceBackTv03 = null;
    target.serviceBackTv04 = null;
  }
}
