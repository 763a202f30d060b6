/*
 * Connects a CityPublishActivity to its layout: the constructor looks up each required view by id
 * under a root view, casts it to the field's type and stores it in the activity, and gives seven
 * of those views a debounced click listener that forwards to the activity's onClick. Those seven
 * views are also kept here so unbind can later detach their listeners. The intended order is to
 * construct once after the layout exists, then unbind once when the views are no longer needed;
 * unbind nulls every field it set and refuses a second call.
 */
package com.bs.feifubao.activity.city;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public class CityPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private CityPublishActivity target;

  /**
   * Views that received a click listener, held so unbind can remove exactly those listeners.
   */
  private View rightClickView;
  private View backClickView;
  private View publishAddressClickView;
  private View publishCheckClickView;
  private View publishTypeClickView;
  private View publishEditPriceClickView;
  private View publishEditPhoneCloseClickView;

  public CityPublishActivity_ViewBinding(CityPublishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CityPublishActivity_ViewBinding(final CityPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    rightClickView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so it can tell the sources apart only through
        // the passed view.
        target.onClick(p0);
      }
    });
    // Lookup-only field with no listener, so unbind only has to clear it.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'publishTitle'", EditText.class);
    // Kept as a plain View, so there is no cast and no type check.
    target.dividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'dividerTitle'");
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    // The photo grid is only bound here; none of its own callbacks are set up in this class.
    target.addMedia = Utils.findRequiredViewAsType(source, R.id.add_media, "field 'addMedia'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_address, "field 'publishAddress' and method 'onClick'");
    target.publishAddress = Utils.castView(view, R.id.publish_address, "field 'publishAddress'", TextView.class);
    publishAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_check, "field 'publishCheck' and method 'onClick'");
    target.publishCheck = Utils.castView(view, R.id.publish_check, "field 'publishCheck'", TextView.class);
    publishCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_type, "field 'publishType' and method 'onClick'");
    target.publishType = Utils.castView(view, R.id.publish_type, "field 'publishType'", LinearLayout.class);
    publishTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.publishPrice = Utils.findRequiredViewAsType(source, R.id.publish_price, "field 'publishPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_edit_price, "field 'publishEditPrice' and method 'onClick'");
    target.publishEditPrice = Utils.castView(view, R.id.publish_edit_price, "field 'publishEditPrice'", TextView.class);
    publishEditPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishEditPhone = Utils.findRequiredViewAsType(source, R.id.publish_edit_phone, "field 'publishEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_edit_phone_close, "field 'publishEditPhoneClose' and method 'onClick'");
    target.publishEditPhoneClose = Utils.castView(view, R.id.iv_publish_edit_phone_close, "field 'publishEditPhoneClose'", ImageView.class);
    publishEditPhoneCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound from the publish_phone_layout id and typed as a plain View.
    target.publishPhone = Utils.findRequiredView(source, R.id.publish_phone_layout, "field 'publishPhone'");
    target.publishEditOtherInfo = Utils.findRequiredViewAsType(source, R.id.publish_edit_other_info, "field 'publishEditOtherInfo'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.inputLayout = Utils.findRequiredView(source, R.id.input_accessory_panel_frame_layout, "field 'inputLayout'");
    // The two price EditTexts come from buy_price_edit and publish_price_edit, in that order.
    target.inputoldPriceEdit = Utils.findRequiredViewAsType(source, R.id.buy_price_edit, "field 'inputoldPriceEdit'", EditText.class);
    target.inputPriceEdit = Utils.findRequiredViewAsType(source, R.id.publish_price_edit, "field 'inputPriceEdit'", EditText.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityPublishActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Releases the activity's references to the bound views; any use of these fields afterwards
    // sees null.
    target.mRight = null;
    target.mTitleView = null;
    target.ivBack = null;
    target.publishTitle = null;
    target.dividerTitle = null;
    target.publishContent = null;
    target.addMedia = null;
    target.publishAddress = null;
    target.publishCheck = null;
    target.publishType = null;
    target.categoryName = null;
    target.publishPrice = null;
    target.publishEditPrice = null;
    target.publishEditPhone = null;
    target.publishEditPhoneClose = null;
    target.publishPhone = null;
    target.publishEditOtherInfo = null;
    target.scrollView = null;
    target.shadow = null;
    target.inputLayout = null;
    target.inputoldPriceEdit = null;
    target.inputPriceEdit = null;
    target.dialog = null;

    // Each anonymous listener captures target, so detaching it keeps the views from holding the
    // activity after unbind.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    publishAddressClickView.setOnClickListener(null);
    publishAddressClickView = null;
    publishCheckClickView.setOnClickListener(null);
    publishCheckClickView = null;
    publishTypeClickView.setOnClickListener(null);
    publishTypeClickView = null;
    publishEditPriceClickView.setOnClickListener(null);
    publishEditPriceClickView = null;
    publishEditPhoneCloseClickView.setOnClickListener(null);
    publishEditPhoneCloseClickView = null;
  }
}
