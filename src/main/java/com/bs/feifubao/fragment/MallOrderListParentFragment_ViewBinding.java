/*
 * Binds the fragment's magicIndicator and mViewPager fields to views found by id in the inflated
 * layout. unbind clears both fields.
 */
package com.bs.feifubao.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallOrderListParentFragment_ViewBinding implements Unbinder {
  private MallOrderListParentFragment target;

  public MallOrderListParentFragment_ViewBinding(MallOrderListParentFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallOrderListParentFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
