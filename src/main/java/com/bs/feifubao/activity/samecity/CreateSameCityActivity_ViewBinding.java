/*
 * Finds each view of the create-post screen under a root view, casts it to its expected widget
 * type and stores it in a field of the activity, and wires seven of those views so that clicks go
 * to the activity's onClick. Each clickable view is also kept in a private field of this class so
 * that unbind can remove its listener later. Binding must run once the layout is in place, because
 * a missing id throws during lookup. unbind clears every field set here and may be called only
 * once.
 */
package com.bs.feifubao.activity.samecity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

import com.bs.feifubao.R;

public class CreateSameCityActivity_ViewBinding implements Unbinder {
  private CreateSameCityActivity target;

  /**
   * These view fields each hold one clickable view. They let unbind detach its listener after the
   * activity's own fields have been set to null.
   */
  private View view7f09043e;

  private View view7f090412;

  private View view7f090712;

  private View view7f09070a;

  private View view7f09070b;

  private View view7f090719;

  private View view7f090a0c;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view
   * before this runs.
   */
  public CreateSameCityActivity_ViewBinding(CreateSameCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSameCityActivity_ViewBinding(final CreateSameCityActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.tv_right, "field 'mRight'", TextView.class);
    view7f090a0c = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // get no click handler.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'publishTitle'", EditText.class);
    // Kept as a plain View with no cast, so any widget type at this id works.
    target.dividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'dividerTitle'");
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
    target.addMedia = Utils.findRequiredViewAsType(source, R.id.add_media, "field 'addMedia'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_address, "field 'publishAddress' and method 'onClick'");
    target.publishAddress = Utils.castView(view, R.id.publish_address, "field 'publishAddress'", TextView.class);
    view7f09070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_check, "field 'publishCheck' and method 'onClick'");
    target.publishCheck = Utils.castView(view, R.id.publish_check, "field 'publishCheck'", TextView.class);
    view7f09070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_type, "field 'publishType' and method 'onClick'");
    target.publishType = Utils.castView(view, R.id.publish_type, "field 'publishType'", LinearLayout.class);
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.publishPrice = Utils.findRequiredViewAsType(source, R.id.publish_price, "field 'publishPrice'", LinearLayout.class);
    // The price row's text view is clickable, while the actual price inputs are the two EditTexts
    // bound at the end.
    view = Utils.findRequiredView(source, R.id.publish_edit_price, "field 'publishEditPrice' and method 'onClick'");
    target.publishEditPrice = Utils.castView(view, R.id.publish_edit_price, "field 'publishEditPrice'", TextView.class);
    view7f090712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.publishEditPhone = Utils.findRequiredViewAsType(source, R.id.publish_edit_phone, "field 'publishEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_publish_edit_phone_close, "field 'publishEditPhoneClose' and method 'onClick'");
    target.publishEditPhoneClose = Utils.castView(view, R.id.iv_publish_edit_phone_close, "field 'publishEditPhoneClose'", ImageView.class);
    view7f09043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The phone layout container is bound as a plain View, separate from the phone EditText and
    // its clear button above.
    target.publishPhone = Utils.findRequiredView(source, R.id.publish_phone_layout, "field 'publishPhone'");
    target.publishEditOtherInfo = Utils.findRequiredViewAsType(source, R.id.publish_edit_other_info, "field 'publishEditOtherInfo'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    // The input accessory panel and the shadow view are bound only as plain Views, with no type
    // check.
    target.inputLayout = Utils.findRequiredView(source, R.id.input_accessory_panel_frame_layout, "field 'inputLayout'");
    target.inputoldPriceEdit = Utils.findRequiredViewAsType(source, R.id.buy_price_edit, "field 'inputoldPriceEdit'", EditText.class);
    target.inputPriceEdit = Utils.findRequiredViewAsType(source, R.id.publish_price_edit, "field 'inputPriceEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateSameCityActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, because target was set
    // to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above catch any repeated unbind.
    this.target = null;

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

    // The listeners hold the activity through their anonymous classes, so each one is set to null
    // before its view reference is dropped.
    view7f090a0c.setOnClickListener(null);
    view7f090a0c = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f09070a.setOnClickListener(null);
    view7f09070a = null;
    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
  }
}
