/*
 * Binds CustomerServiceDetailActivity's annotated fields to views in its layout and routes clicks
 * on the reason row, the confirm text and the contact row to onViewClicked. The one-argument
 * constructor reads the window's decor view, so it must run after the content view is set. Each
 * lookup throws if the id is missing or the view has the wrong type, and the message names the
 * field. unbind clears every field and removes the three click listeners.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.feifubao.R;

public class CustomerServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private CustomerServiceDetailActivity target;

  /**
   * The three views with click listeners are kept only so unbind can detach them.
   */
  private View view2131296619;

  private View view2131297315;

  private View view2131296615;

  @UiThread
  public CustomerServiceDetailActivity_ViewBinding(CustomerServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceDetailActivity_ViewBinding(final CustomerServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_just, "field 'detailJust' and method 'onViewClicked'");
    target.detailJust = Utils.castView(view, R.id.detail_just, "field 'detailJust'", RelativeLayout.class);
    view2131296619 = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main thread,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailJustTv = Utils.findRequiredViewAsType(source, R.id.detail_just_tv, "field 'detailJustTv'", TextView.class);
    target.detailEdit = Utils.findRequiredViewAsType(source, R.id.detail_edit, "field 'detailEdit'", EditText.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_contactcustomer, "field 'detailContactcustomer' and method 'onViewClicked'");
    target.detailContactcustomer = Utils.castView(view, R.id.detail_contactcustomer, "field 'detailContactcustomer'", RelativeLayout.class);
    view2131296615 = view;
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
    CustomerServiceDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImg = null;
    target.detailName = null;
    target.detailContent = null;
    target.detailPrice = null;
    target.detailNum = null;
    target.detailJust = null;
    target.detailJustTv = null;
    target.detailEdit = null;
    target.mPhotoLayout = null;
    target.okTv = null;
    target.detailContactcustomer = null;

    // Detaching the listeners drops their reference to target, so views that outlive this binding
    // do not hold the activity.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
