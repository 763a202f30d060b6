/*
 * Looks up the activity's refresh layout, list view and search box, writes them into its fields,
 * and nulls them again on unbind.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // Without an explicit source, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its message, if the id is missing or the view has
    // another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
  }

  @Override
  public void unbind() {
    MyAddressListActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.listView = null;
    target.et_title = null;
  }
}
