/*
 * Binds SJFragment's view fields to the views of an inflated layout in the style of ButterKnife.
 * The constructor looks up each id in source, checks its type and stores it in the matching field
 * of target. unbind sets every one of those fields back to null and drops target, so a second
 * unbind throws. SJFragment's initView assigns the same fields again by its own lookups.
 */
package com.bs.feifubao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class SJFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the bindings as cleared.
   */
  private SJFragment target;

  public SJFragment_ViewBinding(SJFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from source; the quoted field name goes
    // into the error message.
    target.sjTv01 = Utils.findRequiredViewAsType(source, R.id.sj_tv01, "field 'sjTv01'", LinearLayout.class);
    target.sjTv02 = Utils.findRequiredViewAsType(source, R.id.sj_tv02, "field 'sjTv02'", TextView.class);
    target.sjTv03 = Utils.findRequiredViewAsType(source, R.id.sj_tv03, "field 'sjTv03'", TextView.class);
    target.sjTv04 = Utils.findRequiredViewAsType(source, R.id.sj_tv04, "field 'sjTv04'", TextView.class);
    target.sjAddressLayout = Utils.findRequiredViewAsType(source, R.id.sj_address_layout, "field 'sjAddressLayout'", LinearLayout.class);
    target.sjTv05 = Utils.findRequiredViewAsType(source, R.id.sj_tv05, "field 'sjTv05'", TextView.class);
    target.sjTv06 = Utils.findRequiredViewAsType(source, R.id.sj_tv06, "field 'sjTv06'", TextView.class);
    target.sjTv07 = Utils.findRequiredViewAsType(source, R.id.sj_tv07, "field 'sjTv07'", TextView.class);
    target.sjTv08 = Utils.findRequiredViewAsType(source, R.id.sj_tv08, "field 'sjTv08'", TextView.class);
    target.sjLayout02 = Utils.findRequiredViewAsType(source, R.id.sj_layout02, "field 'sjLayout02'", LinearLayout.class);
    target.sjLayout03 = Utils.findRequiredViewAsType(source, R.id.sj_layout03, "field 'sjLayout03'", LinearLayout.class);
    target.sjLayout05 = Utils.findRequiredViewAsType(source, R.id.sj_layout05, "field 'sjLayout05'", LinearLayout.class);
    target.sjLayout06 = Utils.findRequiredViewAsType(source, R.id.sj_layout06, "field 'sjLayout06'", LinearLayout.class);
    target.sjLayout07 = Utils.findRequiredViewAsType(source, R.id.sj_layout07, "field 'sjLayout07'", LinearLayout.class);
    // Uses the untyped lookup because mdcContainer is declared as a plain View.
    target.mdcContainer = Utils.findRequiredView(source, R.id.merchant_desc_container, "field 'mdcContainer'");
    target.mdcContent = Utils.findRequiredViewAsType(source, R.id.mdc_content, "field 'mdcContent'", TextView.class);
    target.sjLayout08 = Utils.findRequiredViewAsType(source, R.id.sj_layout08, "field 'sjLayout08'", LinearLayout.class);
    target.sjLayout09 = Utils.findRequiredViewAsType(source, R.id.sj_layout09, "field 'sjLayout09'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SJFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be collected while the fragment instance lives on.
    target.sjTv01 = null;
    target.sjTv02 = null;
    target.sjTv03 = null;
    target.sjTv04 = null;
    target.sjAddressLayout = null;
    target.sjTv05 = null;
    target.sjTv06 = null;
    target.sjTv07 = null;
    target.sjTv08 = null;
    target.sjLayout02 = null;
    target.sjLayout03 = null;
    target.sjLayout05 = null;
    target.sjLayout06 = null;
    target.sjLayout07 = null;
    target.mdcContainer = null;
    target.mdcContent = null;
    target.sjLayout08 = null;
    target.sjLayout09 = null;
  }
}
