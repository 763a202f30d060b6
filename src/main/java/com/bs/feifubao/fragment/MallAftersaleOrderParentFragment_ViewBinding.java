/*
 * Generated ButterKnife binder that fills the two view fields of MallAftersaleOrderParentFragment
 * from the inflated layout and clears them on unbind. The constructor looks up each view by id and
 * casts it, failing with the named field if a view is absent.
 */
package com.bs.feifubao.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallAftersaleOrderParentFragment_ViewBinding implements Unbinder {
  private MallAftersaleOrderParentFragment target;

  public MallAftersaleOrderParentFragment_ViewBinding(MallAftersaleOrderParentFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallAftersaleOrderParentFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
