/*
 * Connects MyselfMessageActivity's annotated fields to views found by id in a root view and wires
 * three rows to its onViewClicked. Clicks pass through DebouncingOnClickListener, which drops
 * clicks that arrive too close together. unbind clears those fields and listeners and may run only
 * once.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyselfMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private MyselfMessageActivity target;

  /**
   * Kept so that unbind can detach the click listeners even after the target's fields are cleared.
   */
  private View layout01Click;
  private View layout04Click;
  private View okTvClick;

  /**
   * Uses the activity window's decor view as the root, so the content must already be set when
   * this constructor runs.
   */
  public MyselfMessageActivity_ViewBinding(MyselfMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyselfMessageActivity_ViewBinding(final MyselfMessageActivity target, View source) {
    this.target = target;

    // A required lookup fails with the quoted field description when the id is missing or the view
    // is not of the given type.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    View view;
    // Clickable views are found once, then cast for the field and reused as the click source,
    // since the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_01, "field 'layout01' and method 'onViewClicked'");
    target.layout01 = Utils.castView(view, R.id.layout_01, "field 'layout01'", LinearLayout.class);
    layout01Click = view;
    // All three clickable rows send the same handler the clicked view, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", EditText.class);
    target.layout02 = Utils.findRequiredViewAsType(source, R.id.layout_02, "field 'layout02'", LinearLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", EditText.class);
    target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout_03, "field 'layout03'", LinearLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_04, "field 'layout04' and method 'onViewClicked'");
    target.layout04 = Utils.castView(view, R.id.layout_04, "field 'layout04'", LinearLayout.class);
    layout04Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", EditText.class);
    target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout_05, "field 'layout05'", LinearLayout.class);
    target.layout06 = Utils.findRequiredViewAsType(source, R.id.layout_06, "field 'layout06'", LinearLayout.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", EditText.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", EditText.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv08'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    okTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyselfMessageActivity target = this.target;
    // A second call throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be freed while the activity object lives on.
    target.headImg = null;
    target.tv01 = null;
    target.layout01 = null;
    target.tv02 = null;
    target.layout02 = null;
    target.tv03 = null;
    target.layout03 = null;
    target.tv04 = null;
    target.layout04 = null;
    target.tv05 = null;
    target.layout05 = null;
    target.layout06 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.okTv = null;
    target.mTitleTv = null;

    // Removing listeners stops the views from holding callbacks into the released target.
    layout01Click.setOnClickListener(null);
    layout01Click = null;
    layout04Click.setOnClickListener(null);
    layout04Click = null;
    okTvClick.setOnClickListener(null);
    okTvClick = null;
  }
}
