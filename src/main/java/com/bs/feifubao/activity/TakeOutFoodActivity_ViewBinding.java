/*
 * Generated ButterKnife binding that looks up TakeOutFoodActivity's view pager and indicator by id
 * and assigns them to its fields. It sets no listeners, so unbind only nulls the two fields and
 * the stored target. A second unbind throws IllegalStateException.
 */
package com.bs.feifubao.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TakeOutFoodActivity_ViewBinding implements Unbinder {
  private TakeOutFoodActivity target;

  @UiThread
  public TakeOutFoodActivity_ViewBinding(TakeOutFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutFoodActivity_ViewBinding(TakeOutFoodActivity target, View source) {
    this.target = target;

    // This fails if the id is missing or the view is not an instance of the given class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
