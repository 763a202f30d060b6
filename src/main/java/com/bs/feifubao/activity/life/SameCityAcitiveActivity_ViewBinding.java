/*
 * Binds three views of SameCityAcitiveActivity's layout to its fields and clears them again in
 * unbind. The one-argument constructor looks them up in the window's decor view. unbind can run
 * only once: it nulls the stored target first, so a second call throws.
 */
package com.bs.feifubao.activity.life;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameCityAcitiveActivity_ViewBinding implements Unbinder {
  private SameCityAcitiveActivity target;

  public SameCityAcitiveActivity_ViewBinding(SameCityAcitiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SameCityAcitiveActivity_ViewBinding(SameCityAcitiveActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has a different type.
    target.mJNRecyclerView = Utils.findRequiredViewAsType(source, R.id.jn_recyclerview, "field 'mJNRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_noinfo = Utils.findRequiredViewAsType(source, R.id.iv_noinfo, "field 'iv_noinfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SameCityAcitiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJNRecyclerView = null;
    target.refreshLayout = null;
    target.iv_noinfo = null;
  }
}
