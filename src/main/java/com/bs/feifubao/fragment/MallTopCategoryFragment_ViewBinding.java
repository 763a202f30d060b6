/*
 * Binds MallTopCategoryFragment's recyclerViewCategory field for ButterKnife: the constructor
 * looks up R.id.recyclerCategory in the source view and assigns it, and unbind clears both that
 * field and this binder's target.
 */
package com.bs.feifubao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallTopCategoryFragment_ViewBinding implements Unbinder {
  private MallTopCategoryFragment target;

  public MallTopCategoryFragment_ViewBinding(MallTopCategoryFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is missing or is not a RecyclerView.
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerViewCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallTopCategoryFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategory = null;
  }
}
